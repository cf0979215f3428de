package com.cynemex.ai49_version2.database;

import androidx.room.Room;

import com.cynemex.ai49_version2.MyApplication;

/**
 * Holds the one AppDatabase of the app, opened on first use with the application context.
 */
public class DatabaseSingle {

    private static volatile DatabaseSingle instance;

    public final AppDatabase db;

    private DatabaseSingle() {
        db = Room.databaseBuilder(MyApplication.getInstance().getApplicationContext(),
                AppDatabase.class, "app_database").build();
    }

    public static DatabaseSingle getInstance() {
        if (instance == null) {
            synchronized (DatabaseSingle.class) {
                if (instance == null) {
                    instance = new DatabaseSingle();
                }
            }
        }
        return instance;
    }
}
