/*
 * Room builds this data-access interface for the text generation history table, reading rows
 * whole, newest first, by key, by page or by substring, and writing them through replacing
 * inserts, key-matched updates and deletes.
 */
package com.cynemex.ai49_version2.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cynemex.ai49_version2.database.entity.TextGenerateHistoryBean;

import java.util.List;


/**
 * Each method blocks until the database answers, so call them off the main thread.
 */
@Dao
public interface TextGenerateDao {

    @Query("SELECT * FROM textGenerateHistoryBean")
    List<TextGenerateHistoryBean> getAll();

    @Query("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC")
    List<TextGenerateHistoryBean> getHistoryList();

    @Query("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC")
    List<TextGenerateHistoryBean> getCollectList();

    /**
     * Backticks are needed because INDEX is an SQL keyword; gives null when no row matches.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE `index` = :id")
    TextGenerateHistoryBean getByIds(int id);

    /**
     * A row whose primary key already exists is replaced; the returned value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TextGenerateHistoryBean records);

    /**
     * For example limit 20, offset 40 skips forty rows and returns at most the next twenty.
     */
    @Query("SELECT * FROM textGenerateHistoryBean LIMIT :limit OFFSET :offset")
    List<TextGenerateHistoryBean> getAllByParagraph(int limit, int offset);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserts(List<TextGenerateHistoryBean> queriedPairs);

    @Update()
    void update(TextGenerateHistoryBean[] textGenerateHistoryBeans);

    @Update()
    void update(List<TextGenerateHistoryBean> textGenerateHistoryBeans);


    @Delete
    void delete(TextGenerateHistoryBean[] textGenerateHistoryBeans);


    @Query("SELECT COUNT(*) FROM textGenerateHistoryBean")
    int getCount();

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM textGenerateHistoryBean")
    int deleteAll();


    /**
     * Matches rows whose other1 column contains title; an empty title matches every row.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || :title || '%'")
    List<TextGenerateHistoryBean> searchTitle(String title);
}
