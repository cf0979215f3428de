package com.cynemex.ai49_version2.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One chat entry. role: 0 AI answer, 1 user message, 2 waiting placeholder. isIgnore marks the
 * welcome entry. id is 0 for entries not read from the database; Room gives stored rows their id.
 * content is taken as given, with null stored as "".
 */
@Entity
class ChatInfo(
    val modelType: String?,
    val role: Int,
    val time: Long,
    val showTime: String?,
    content: String?,
    val isIgnore: Boolean,
    @PrimaryKey(autoGenerate = true) val id: Int
) {
    /**
     * Grows while an answer streams in.
     */
    var content: String = content ?: ""
}
