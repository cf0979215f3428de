package com.cynemex.ai49_version2.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Table of the creation list. Only used as a list type; nothing reads or writes its rows.
 */
@Entity
public class CreationListInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
