package com.cynemex.ai49_version2.database.dao;

import androidx.room.Dao;

/**
 * DAO of image comprehension history (PicComprehendHistoryBean). Nothing queries it yet, so it declares no methods.
 */
@Dao
public interface PicComprehendDao {
}
