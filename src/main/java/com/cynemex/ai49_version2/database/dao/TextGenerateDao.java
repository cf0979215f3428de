package com.cynemex.ai49_version2.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cynemex.ai49_version2.database.entity.TextGenerateHistoryBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method is a suspend function: its result arrives through $completion, so call them from a
 * coroutine.
 */
@Dao
public interface TextGenerateDao {

    @Query("SELECT * FROM textGenerateHistoryBean")
    Object getAll(Continuation<? super List<TextGenerateHistoryBean>> $completion);

    @Query("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC")
    Object getHistoryList(Continuation<? super List<TextGenerateHistoryBean>> $completion);

    @Query("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC")
    Object getCollectList(Continuation<? super List<TextGenerateHistoryBean>> $completion);

    /**
     * Backticks are needed because index is an SQL keyword.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE `index` = :id")
    Object getByIds(int id, Continuation<? super TextGenerateHistoryBean> $completion);

    /**
     * REPLACE deletes any row with the same primary key before inserting; the result is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TextGenerateHistoryBean records, Continuation<? super Long> $completion);

    @Query("SELECT * FROM textGenerateHistoryBean LIMIT :limit OFFSET :offset")
    Object getAllByParagraph(int limit, int offset, Continuation<? super List<TextGenerateHistoryBean>> $completion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object inserts(List<TextGenerateHistoryBean> queriedPairs
            , Continuation<? super Unit> $completion);

    @Update()
    Object update(TextGenerateHistoryBean[] textGenerateHistoryBeans,
                  Continuation<? super Unit> $completion);

    @Update()
    Object update(List<TextGenerateHistoryBean> textGenerateHistoryBeans,
                  Continuation<? super Unit> $completion);


    @Delete
    Object delete(TextGenerateHistoryBean[] textGenerateHistoryBeans,
                  Continuation<? super Unit> $completion);


    @Query("SELECT COUNT(*) FROM textGenerateHistoryBean")
    Object getCount(Continuation<? super Integer> $completion);

    /**
     * The result is the number of rows deleted.
     */
    @Query("DELETE FROM textGenerateHistoryBean")
    Object deleteAll(Continuation<? super Integer> $completion);


    /**
     * Matches other1 containing title anywhere; an empty title matches every row, and % or _
     * inside title act as wildcards.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || :title || '%'")
    Object searchTitle(String title, Continuation<? super List<TextGenerateHistoryBean>> $completion);
}
