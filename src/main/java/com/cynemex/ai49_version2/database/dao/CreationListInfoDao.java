package com.cynemex.ai49_version2.database.dao;

import androidx.room.Dao;

/**
 * DAO of the creation list (CreationListInfo). Nothing queries it yet, so it declares no methods.
 */
@Dao
public interface CreationListInfoDao {
}
