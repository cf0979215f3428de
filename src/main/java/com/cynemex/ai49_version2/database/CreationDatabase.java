package com.cynemex.ai49_version2.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cynemex.ai49_version2.MyApplication;
import com.cynemex.ai49_version2.database.dao.DrawBeanDao;
import com.cynemex.ai49_version2.entity.DrawBean;

import java.util.Collections;
import java.util.List;

/**
 * The user's drawings (works and records). DrawBean is not one of AppDatabase's entities, so it
 * has this database of its own. The deletes are called on the main thread and a list reload may
 * follow at once, so queries are allowed there and every call runs where it is made.
 */
@Database(entities = {DrawBean.class}, exportSchema = false, version = 1)
public abstract class CreationDatabase extends RoomDatabase {

    private static volatile CreationDatabase instance;

    public abstract DrawBeanDao drawBeanDao();

    private static DrawBeanDao dao() {
        if (instance == null) {
            synchronized (CreationDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(MyApplication.getInstance().getApplicationContext(),
                                    CreationDatabase.class, "creation.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance.drawBeanDao();
    }

    public static void insert(DrawBean drawBean) {
        dao().insert(drawBean);
    }

    public static void delete(DrawBean drawBean) {
        dao().delete(Collections.singletonList(drawBean));
    }

    public static void deleteDraws(List<DrawBean> drawBeans) {
        dao().delete(drawBeans);
    }

    public static void deleteRecords(List<DrawBean> drawBeans) {
        dao().delete(drawBeans);
    }

    public static List<DrawBean> getAllDraws() {
        return dao().getAll();
    }
}
