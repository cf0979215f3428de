package com.cynemex.ai49_version2.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Text generation history, the table TextGenerateDao queries: index is the key, time orders the
 * history and other1 is searched by title.
 */
@Entity(tableName = "textGenerateHistoryBean")
public class TextGenerateHistoryBean {
    @PrimaryKey(autoGenerate = true)
    public int index;
    public long time;
    public String other1;
}
