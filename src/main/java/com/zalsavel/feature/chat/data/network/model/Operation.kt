/*
 * Base for outgoing chat requests: Gson writes the operation name from Type's serialized strings
 * and the secureKey, even though both properties are private, and subclasses supply them through
 * the constructor.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

open class Operation(

    @SerializedName("operation")
    private val operation: Type,

    @SerializedName("secureKey")
    private val secureKey: String?,
) {
    enum class Type {

        @SerializedName("requestChat")
        REQUEST_CHAT,

        @SerializedName("requestNotifications")
        REQUEST_NOTIFICATIONS,

        @SerializedName("sendMessage")
        SEND_MESSAGE,

        @SerializedName("startTyping")
        START_TYPING,

        @SerializedName("stopTyping")
        STOP_TYPING,

        @SerializedName("disconnect")
        DISCONNECT
    }
}
