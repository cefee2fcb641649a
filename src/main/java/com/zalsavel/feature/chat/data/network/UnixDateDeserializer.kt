/*
 * Gson deserializer that turns a JSON number into a Date, read as milliseconds since the epoch;
 * for example, 1000 becomes one second after it.
 */
package com.zalsavel.feature.chat.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Date

class UnixDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) =
        Date(json.asJsonPrimitive.asLong)
}
