package com.cynemex.ai49_version2.database.dao;

import androidx.room.Dao;

/**
 * DAO of image generation history (ImageGenerateHistoryBean). Nothing queries it yet, so it declares no methods.
 */
@Dao
public interface ImgGenerateDao {
}
