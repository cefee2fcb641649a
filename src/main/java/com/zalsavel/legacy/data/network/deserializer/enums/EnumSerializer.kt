/*
 * Lets an enum be written as a JSON number: implementers supply only getAssociatedValue and
 * inherit serialize, which wraps that int in a JsonPrimitive.
 */
package com.zalsavel.legacy.data.network.deserializer.enums

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A serializer that turns enum's values into int
 */
interface EnumSerializer<EnumType : Enum<*>> : JsonSerializer<EnumType> {

    fun getAssociatedValue(enumEntry: EnumType): Int

    override fun serialize(src: EnumType, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(getAssociatedValue(src))
    }
}
