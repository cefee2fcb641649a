/*
 * Wraps chat messages for display as list items. Companion factories build items from a domain
 * ChatMessage, from a date for a header row, for a failed history load, and for outgoing text or
 * files the client is sending. Each item pairs a Message payload with a MessageInnerType that
 * picks its row kind and a MessageStatus.
 */
package com.zalsavel.feature.chat.presentation.chat.model

import com.zalsavel.feature.chat.domain.ChatMessage
import com.zalsavel.feature.chat.domain.TextMessage
import com.zalsavel.feature.chat.domain.model.UserType
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * uniqueId is always random by default, while id comes from the source message or a fixed string.
 * Because data class equality covers uniqueId, two items built with the same id are still unequal.
 */
data class ChatMessageItem(
    val uniqueId: String = UUID.randomUUID().toString(),
    val id: String = UUID.randomUUID().toString(),
    val message: Message,
    val innerType: MessageInnerType,
    val status: MessageStatus,
    val isLast: Boolean = false
) : Serializable {

    companion object {
        /**
         * text is filled only for a TextMessage and is null for other subtypes. The row kind comes
         * from MessageInnerType.getByChatMessage.
         */
        fun create(genesysMessage: ChatMessage): ChatMessageItem {
            return ChatMessageItem(
                id = genesysMessage.id,
                message = Message(
                    userType = genesysMessage.participant.type,
                    time = genesysMessage.time,
                    avatar = genesysMessage.participant.avatar,
                    nick = genesysMessage.participant.nickname,
                    text = (genesysMessage as? TextMessage)?.message
                ),
                innerType = MessageInnerType.getByChatMessage(genesysMessage),
                status = MessageStatus.NORMAL
            )
        }

        /**
         * The id embeds the date's toString, so two headers for the same Date share an id but
         * differ in uniqueId.
         */
        fun createForDate(date: Date): ChatMessageItem {
            return ChatMessageItem(
                id = "DateHeaderMessageItem_$date",
                message = Message(UserType.CLIENT, time = date),
                innerType = MessageInnerType.HEADER_DATE,
                status = MessageStatus.NORMAL
            )
        }

        /**
         * The fixed id means every history error item carries the same id.
         */
        fun createForHistoryError(): ChatMessageItem {
            return ChatMessageItem(
                id = "HistoryErrorMessage",
                message = Message(UserType.EXTERNAL),
                innerType = MessageInnerType.HISTORY_ERROR,
                status = MessageStatus.NORMAL
            )
        }

        /**
         * No id is passed here, so both ids are random and status starts as FOR_SENDING.
         */
        fun createForSendingFile(path: String): ChatMessageItem {
            return ChatMessageItem(
                message = Message.createFileMessage(path),
                innerType = MessageInnerType.CLIENT_FILE,
                status = MessageStatus.FOR_SENDING
            )
        }

        fun createForSendingText(textMessage: String): ChatMessageItem {
            return ChatMessageItem(
                message = Message.createTextMessage(textMessage),
                innerType = MessageInnerType.CLIENT_TEXT,
                status = MessageStatus.FOR_SENDING
            )
        }
    }
}
