/*
 * Reads a Boolean sent as a JSON number, string or boolean; among numbers only 0 and 1 map, and
 * any other number gives null.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class BooleanDeserializer : JsonDeserializer<Boolean?> {

    private fun intToBoolean(int: Int): Boolean? = when (int) {
        0 -> false
        1 -> true
        else -> null
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean? {
        return when {
            // asInt truncates fractions first, so 1.5 gives true and 2 gives null.
            json is JsonPrimitive && json.isNumber -> intToBoolean(json.asInt)
            // toBoolean is true only for "true" in any letter case, so "1" reads false, not null.
            json is JsonPrimitive && json.isString -> json.asString.toBoolean()
            json is JsonPrimitive && json.isBoolean -> json.asBoolean
            else -> intToBoolean(json.asInt)
        }
    }
}
