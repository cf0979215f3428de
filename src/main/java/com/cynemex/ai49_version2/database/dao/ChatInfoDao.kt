package com.cynemex.ai49_version2.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cynemex.ai49_version2.database.entity.ChatInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Chat entries per model type. The suspend functions run the queries on the IO dispatcher, so
 * they may be called from the main thread's coroutines. Room implements the abstract queries
 * below them; they block and are kept out of callers' reach.
 */
@Dao
abstract class ChatInfoDao {

    suspend fun insert(info: ChatInfo) {
        withContext(Dispatchers.IO) { insertInfo(info) }
    }

    /**
     * Deletes the entries written at this time.
     */
    suspend fun delete(time: Long) {
        withContext(Dispatchers.IO) { deleteByTime(time) }
    }

    /**
     * Deletes every entry of the model type.
     */
    suspend fun delete(modelType: String) {
        withContext(Dispatchers.IO) { deleteByModelType(modelType) }
    }

    suspend fun getModelTypeCount(modelType: String): Int =
        withContext(Dispatchers.IO) { countByModelType(modelType) }

    /**
     * The newest entry of the model type, as a list of one; empty when it has none.
     */
    suspend fun getModelTypeLast(modelType: String): List<ChatInfo>? =
        withContext(Dispatchers.IO) { lastByModelType(modelType) }

    /**
     * pageSize entries of the model type, oldest first, starting at position startId among those
     * with an id up to lastId. A negative startId starts at the first entry.
     */
    suspend fun getInfoInModelTypePage(modelType: String, lastId: Int, pageSize: Int, startId: Int): List<ChatInfo> =
        withContext(Dispatchers.IO) { pageByModelType(modelType, lastId, pageSize, startId) }

    @Insert
    protected abstract fun insertInfo(info: ChatInfo): Long

    @Query("DELETE FROM ChatInfo WHERE time = :time")
    protected abstract fun deleteByTime(time: Long): Int

    @Query("DELETE FROM ChatInfo WHERE modelType = :modelType")
    protected abstract fun deleteByModelType(modelType: String): Int

    @Query("SELECT COUNT(*) FROM ChatInfo WHERE modelType = :modelType")
    protected abstract fun countByModelType(modelType: String): Int

    @Query("SELECT * FROM ChatInfo WHERE modelType = :modelType ORDER BY id DESC LIMIT 1")
    protected abstract fun lastByModelType(modelType: String): List<ChatInfo>

    @Query("SELECT * FROM ChatInfo WHERE modelType = :modelType AND id <= :lastId ORDER BY id LIMIT :pageSize OFFSET :startId")
    protected abstract fun pageByModelType(modelType: String, lastId: Int, pageSize: Int, startId: Int): List<ChatInfo>
}
