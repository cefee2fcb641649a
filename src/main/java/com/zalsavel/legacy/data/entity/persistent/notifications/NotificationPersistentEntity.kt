/*
 * Room entity for table notification, whose primary key is the caller-supplied string id rather
 * than a generated number, with is_read holding the read state.
 */
package com.zalsavel.legacy.data.entity.persistent.notifications

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity(tableName = "notification")
data class NotificationPersistentEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "date_time")
    val dateTime: DateTime,
    @ColumnInfo(name = "is_read")
    val isRead: Boolean
) {
    override fun toString(): String {
        return "NotificationPersistentEntity(id=$id, text=$text, dateTime=$dateTime, isRead=$isRead)"
    }
}
