/*
 * Builds the Gson instance for the chat's network layer and registers custom adapters for Date and
 * UserType.
 */
package com.zalsavel.feature.chat.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalsavel.feature.chat.data.network.Iso8601DateSerializer
import com.zalsavel.feature.chat.data.network.UnixDateDeserializer
import com.zalsavel.feature.chat.data.network.UserTypeDeserializer
import com.zalsavel.feature.chat.domain.model.UserType
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class GsonProvider @Inject constructor() : Provider<Gson> {

    override fun get(): Gson =
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, Iso8601DateSerializer())
            .registerTypeAdapter(Date::class.java, UnixDateDeserializer())
            .registerTypeAdapter(UserType::class.java, UserTypeDeserializer())
            .disableHtmlEscaping()
            .create()
}
