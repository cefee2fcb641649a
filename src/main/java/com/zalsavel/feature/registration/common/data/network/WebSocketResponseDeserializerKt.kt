/*
 * Shortens context deserialization to a reified type, though generic arguments of T are erased.
 */
@file:JvmName("WebSocketResponseDeserializerKt")

package com.zalsavel.feature.registration.common.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

inline fun <reified T> JsonDeserializationContext.deserialize(json: JsonElement): T {
    return this.deserialize(json, T::class.java)
}
