/*
 * Declares the Room database: seven entity tables in one SQLite file at schema version 1, with one
 * abstract accessor per DAO that Room implements. Schema export is switched off, so no schema file
 * is written during the build to check migrations against.
 */
package com.cynemex.ai49_version2.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cynemex.ai49_version2.database.dao.ChatHistoryDao;
import com.cynemex.ai49_version2.database.dao.ChatInfoDao;
import com.cynemex.ai49_version2.database.dao.CreationListInfoDao;
import com.cynemex.ai49_version2.database.dao.CreationRecordInfoDao;
import com.cynemex.ai49_version2.database.dao.ImgGenerateDao;
import com.cynemex.ai49_version2.database.dao.PicComprehendDao;
import com.cynemex.ai49_version2.database.dao.TextGenerateDao;
import com.cynemex.ai49_version2.database.entity.ChatHistoryOld;
import com.cynemex.ai49_version2.database.entity.ChatInfo;
import com.cynemex.ai49_version2.database.entity.CreationListInfo;
import com.cynemex.ai49_version2.database.entity.CreationRecordInfo;
import com.cynemex.ai49_version2.database.entity.ImageGenerateHistoryBean;
import com.cynemex.ai49_version2.database.entity.PicComprehendHistoryBean;
import com.cynemex.ai49_version2.database.entity.TextGenerateHistoryBean;

import org.jetbrains.annotations.NotNull;

/**
 * The entity list and the version number go together. Adding or changing a table without raising
 * the version makes Room reject an existing on-device database when it opens. Raising the version
 * needs a migration or a destructive fallback where the database is built.
 */
@Database(entities = {ChatInfo.class, ChatHistoryOld.class,CreationListInfo.class,
        CreationRecordInfo.class,TextGenerateHistoryBean.class,
        ImageGenerateHistoryBean.class, PicComprehendHistoryBean.class}, exportSchema = false,version = 1)
public abstract class AppDatabase extends RoomDatabase {

    //聊天内容存储的dao
    @NotNull
    public abstract ChatHistoryDao chatHistoryOldDao();
    //聊天信息存储的dao
    @NotNull
    public abstract ChatInfoDao chatInfoDao();
    //创作列表的dao
    @NotNull
    public abstract CreationListInfoDao creationListInfoDao() ;
    //创作记录的dao
    @NotNull
    public abstract CreationRecordInfoDao creationRecordInfoDao();
    //文字生成历史记录
    @NotNull
    public abstract TextGenerateDao creationTextGenerateDao() ;
    //图像生成历史记录
    @NotNull
    public abstract ImgGenerateDao creationImgGenerateDao() ;
    //图像理解历史记录
    @NotNull
    public abstract PicComprehendDao creationPicComprehendDao() ;
}
