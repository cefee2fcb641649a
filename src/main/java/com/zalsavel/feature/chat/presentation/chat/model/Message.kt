/*
 * Holds the displayable payload of a chat item. Only userType is required, and every other field
 * defaults to null.
 */
package com.zalsavel.feature.chat.presentation.chat.model

import com.zalsavel.feature.chat.domain.model.UserType
import java.io.Serializable
import java.util.Date

data class Message(
    val userType: UserType,
    val time: Date? = null,
    val filePath: String? = null,
    val avatar: String? = null,
    val nick: String? = null,
    val text: String? = null
) : Serializable {

    companion object {
        /**
         * Each factory sets a single content field for a CLIENT sender and leaves time, avatar and
         * nick null.
         */
        fun createFileMessage(path: String): Message {
            return Message(userType = UserType.CLIENT, filePath = path)
        }

        fun createTextMessage(text: String): Message {
            return Message(userType = UserType.CLIENT, text = text)
        }
    }
}
