package com.cynemex.ai49_version2.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Image comprehension history table. Nothing reads or writes it; it is kept in AppDatabase's
 * schema.
 */
@Entity
public class PicComprehendHistoryBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
