package com.zalsavel.legacy.data.network.deserializer.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A deserializer of an enum that the server sends as an integer id.
 */
abstract class EnumDeserializer<EnumType : Enum<*>> : JsonDeserializer<EnumType?> {

    abstract fun createFromInt(id: Int): EnumType?

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): EnumType? =
        createFromInt(json.asInt)
}
