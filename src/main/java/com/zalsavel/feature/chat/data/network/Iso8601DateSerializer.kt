/*
 * Gson serializer that writes each Date as a GMT string with no milliseconds and no zone suffix.
 */
package com.zalsavel.feature.chat.data.network

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Iso8601DateSerializer : JsonSerializer<Date> {
    /**
     * Example: Date(1500) formats as 1970-01-01T00:00:01; the 500 ms are dropped and no Z is
     * appended.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun serialize(src: Date, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        context.serialize(dateFormat.format(src))
}
