/*
 * One creation record as a Room row. The constructor fixes the four values, the getters only read
 * them back, and id is the one field left open.
 */
package com.cynemex.ai49_version2.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One creation record. img is the name of a drawable resource, time is in milliseconds.
 */
@Entity
public class CreationRecordInfo {
    /**
     * A new record has id 0, which Room takes as unset and replaces with the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String title;
    private String introduction;
    private String img;
    private long time;

    public CreationRecordInfo(String title, String introduction, String img, long time) {
        this.title = title;
        this.introduction = introduction;
        this.img = img;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getImg() {
        return img;
    }

    public long getTime() {
        return time;
    }
}
