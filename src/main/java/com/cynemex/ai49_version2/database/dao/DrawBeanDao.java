package com.cynemex.ai49_version2.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cynemex.ai49_version2.entity.DrawBean;

import java.util.List;

/**
 * The stored drawings of CreationDatabase, keyed by their saved image path.
 */
@Dao
public interface DrawBeanDao {

    /**
     * A drawing saved again under the same image path replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DrawBean drawBean);

    @Delete
    void delete(List<DrawBean> drawBeans);

    /**
     * Newest first.
     */
    @Query("SELECT * FROM DrawBean ORDER BY time DESC")
    List<DrawBean> getAll();
}
