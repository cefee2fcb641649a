/*
 * Lets Room store Joda DateTime columns as text: toString writes DateTime.toString(), and
 * toNonNullDateTime parses it back through DateTimeConverter, passing the result to getOrDie.
 */
package com.zalsavel.legacy.data.storage.source.database.converter

import androidx.room.TypeConverter
import com.zalsavel.legacy.data.entity.converter.other.DateTimeConverter
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class DateTimeTypeConverter {

    @TypeConverter
    fun toNonNullDateTime(value: String): DateTime {
        return getOrDie(DateTimeConverter.fromString(value), "dateTime")
    }

    @TypeConverter
    fun toString(value: DateTime): String {
        return value.toString()
    }
}
