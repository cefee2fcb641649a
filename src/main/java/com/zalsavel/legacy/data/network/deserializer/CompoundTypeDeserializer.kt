package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zalsavel.legacy.model.other.CompoundType
import java.lang.reflect.Type

/**
 * A deserializer for [CompoundType], which the server sends as the integer of the deposit's
 * percentFrequency.
 */
class CompoundTypeDeserializer : JsonDeserializer<CompoundType> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CompoundType =
        CompoundType.of(json.asInt)
}
