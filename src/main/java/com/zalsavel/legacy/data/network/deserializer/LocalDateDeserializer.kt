/*
 * Converts Joda LocalDate to and from JSON: reading parses a full date-time with DateTimeConverter
 * and keeps its date, while writing emits the plain yyyy-MM-dd form.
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
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class LocalDateDeserializer : JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate {
        val rowDate = json.asJsonPrimitive.asString
        // Unparseable text raises JsonParseException, and parsed values lose their time of day
        // through toLocalDate.
        return DateTimeConverter.fromString(rowDate)?.toLocalDate()
            ?: throw JsonParseException("Wrong date format for " + json.asJsonPrimitive.asString)
    }

    private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    override fun serialize(
        src: LocalDate,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Printing a LocalDate uses its own year, month and day fields with no zone, so the
        // written day matches src exactly.
        return context.serialize(dateFormatter.print(src))
    }
}
