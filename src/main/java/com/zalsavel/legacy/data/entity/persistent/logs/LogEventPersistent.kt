/*
 * Room entity for table log_event that carries a LogEvent both ways: the secondary constructor
 * copies one in, convert rebuilds it, and the type is stored as its constant name.
 */
package com.zalsavel.legacy.data.entity.persistent.logs

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalsavel.legacy.data.storage.source.database.Persistent
import com.zalsavel.legacy.domain.model.logs.LogEvent
import com.zalsavel.legacy.domain.model.logs.LogEventType
import org.joda.time.DateTime

@Entity(tableName = "log_event")
data class LogEventPersistent(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "date")
    val date: DateTime,
    @ColumnInfo(name = "text")
    val text: String,
    @ColumnInfo(name = "type")
    val type: String
) : Persistent<LogEvent> {

    /**
     * The id stays at 0, so Room assigns a fresh key on insert.
     */
    constructor(logEvent: LogEvent) : this(
        date = logEvent.date,
        text = logEvent.text,
        type = logEvent.type.name
    )

    override fun convert(): LogEvent {
        // valueOf must find a constant with the stored type name, so renaming one leaves older
        // rows unable to convert.
        return LogEvent(
            date = date,
            text = text,
            type = LogEventType.valueOf(type)
        )
    }

    override fun toString(): String {
        return "LogEventPersistent(id=$id, date=$date, text=$text, type=$type)"
    }
}
