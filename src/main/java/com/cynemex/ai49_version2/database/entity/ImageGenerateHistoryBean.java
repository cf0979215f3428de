package com.cynemex.ai49_version2.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Image generation history table. Nothing reads or writes it; it is kept in AppDatabase's schema.
 */
@Entity
public class ImageGenerateHistoryBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
