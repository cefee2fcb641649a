/*
 * Converts Joda DateTime to and from JSON strings: reading goes through DateTimeConverter, and
 * writing formats with a fixed local pattern.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.zalsavel.legacy.data.entity.converter.other.DateTimeConverter
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateTimeDeserializer : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DateTime {
        val rowDate = json.asJsonPrimitive.asString
        // Text that DateTimeConverter rejects raises JsonParseException quoting the raw string.
        return DateTimeConverter.fromString(rowDate)
            ?: throw JsonParseException("Wrong date format for " + json.asJsonPrimitive.asString)
    }

    /**
     * The pattern has no offset and the formatter has no zone, so print(src.millis) writes the
     * instant in the JVM default zone, dropping the DateTime's own zone.
     */
    private val dateTimeFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")

    override fun serialize(
        src: DateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return context.serialize(dateTimeFormatter.print(src.millis))
    }
}
