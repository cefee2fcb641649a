/*
 * Builds one shared Gson, created on first access, that decodes WebSocket messages with the legacy
 * deserializers plus a polymorphic message deserializer.
 */
package com.zalsavel.feature.registration.common.data.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalsavel.feature.registration.common.data.network.entity.WebSocketMessageNetworkEntity
import com.zalsavel.legacy.data.network.deserializer.BooleanDeserializer
import com.zalsavel.legacy.data.network.deserializer.DateTimeDeserializer
import com.zalsavel.legacy.data.network.deserializer.ListDeserializer
import com.zalsavel.legacy.data.network.deserializer.LocalDateDeserializer
import com.zalsavel.library.extensions.androidLazy
import org.joda.time.DateTime
import org.joda.time.LocalDate

object WebSocketGsonFactory {

    val gson: Gson by androidLazy { createGson() }

    private fun createGson(): Gson {
        val builder = GsonBuilder()

        // setup adapters
        builder.registerTypeAdapter(Boolean::class.javaObjectType, BooleanDeserializer())
        // Gson treats boxed and primitive boolean as distinct types, so each needs its own
        // registration.
        builder.registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
        builder.registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
        builder.registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
        // MutableList maps to java.util.List on the JVM.
        builder.registerTypeAdapter(MutableList::class.java, ListDeserializer())

        // Only the base message type is registered, so the subtypes it delegates to are not routed
        // back through it.
        builder.registerTypeAdapter(
            WebSocketMessageNetworkEntity::class.java,
            WebSocketResponseDeserializer()
        )

        return builder.create()
    }
}
