package com.cynemex.ai49_version2.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Table of the older chat history. Nothing reads or writes it; it is kept in AppDatabase's schema.
 */
@Entity
public class ChatHistoryOld {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
