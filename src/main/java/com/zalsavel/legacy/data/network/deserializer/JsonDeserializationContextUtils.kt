/*
 * Reified shortcut for context.deserialize<T>(json); T::class.java drops generic arguments, so
 * List<Foo> requests a raw List.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

inline fun <reified T : Any> JsonDeserializationContext.deserialize(json: JsonElement): T? {
    return deserialize(json, T::class.java)
}
