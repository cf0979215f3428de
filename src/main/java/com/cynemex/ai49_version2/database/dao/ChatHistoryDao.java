package com.cynemex.ai49_version2.database.dao;

import androidx.room.Dao;

/**
 * DAO of the older chat history (ChatHistoryOld). Nothing queries it yet, so it declares no methods.
 */
@Dao
public interface ChatHistoryDao {
}
