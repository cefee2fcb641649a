/*
 * Gson deserializer that maps a JSON string to a UserType constant.
 */
package com.zalsavel.feature.chat.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zalsavel.feature.chat.domain.model.UserType
import com.zalsavel.library.presentation.system.LOCALE_RU

import java.lang.reflect.Type

class UserTypeDeserializer : JsonDeserializer<UserType> {
    /**
     * The text is uppercased with LOCALE_RU and must then match a constant name exactly; otherwise
     * valueOf throws IllegalArgumentException.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ) = UserType.valueOf(
        json.asJsonPrimitive
            .asString
            .uppercase(LOCALE_RU)
    )
}
