/*
 * Classifies chat items into row kinds. getByChatMessage maps a domain message by its class and by
 * whether its participant is a client.
 */
package com.zalsavel.feature.chat.presentation.chat.model

import com.zalsavel.feature.chat.domain.ChatMessage
import com.zalsavel.feature.chat.domain.FileMessage
import com.zalsavel.feature.chat.domain.TextMessage
import com.zalsavel.feature.chat.domain.isClient
import kotlin.jvm.JvmStatic

enum class MessageInnerType {
    CLIENT_TEXT,
    CLIENT_FILE,
    MANAGER_TEXT,
    MANAGER_FILE,
    HEADER_DATE,
    HISTORY_ERROR,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun getByChatMessage(message: ChatMessage): MessageInnerType {
            // Text or file messages from a non-client participant map to the MANAGER kinds, and
            // any other ChatMessage subtype yields UNKNOWN. HEADER_DATE and HISTORY_ERROR are
            // never returned here.
            return when (message) {
                is TextMessage -> if (message.participant.isClient()) CLIENT_TEXT else MANAGER_TEXT
                is FileMessage -> if (message.participant.isClient()) CLIENT_FILE else MANAGER_FILE
                else -> UNKNOWN
            }
        }
    }
}
