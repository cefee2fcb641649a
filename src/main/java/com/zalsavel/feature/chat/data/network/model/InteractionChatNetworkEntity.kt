/*
 * Gson model of a chat transcript: a list of messages, each with optional text, notice and
 * attachments, plus the enums that decode their type strings.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class InteractionChatNetworkEntity {

    /**
     * Stays an empty list when the key is absent, so callers can iterate it without a null check.
     */
    @SerializedName("messages")
    val messages = emptyList<Message>()

    enum class AttachmentType {

        @SerializedName("file")
        FILE,

        @SerializedName("location")
        LOCATION,

        @SerializedName("contact")
        CONTACT
    }

    /**
     * Values are matched against the exact strings, dots and case included; any other string
     * decodes to null.
     */
    enum class NoticeType {

        @SerializedName("Notice.Left")
        PARTICIPANT_LEFT,

        @SerializedName("Notice.Joined")
        PARTICIPANT_JOINED,

        @SerializedName("USER_CUSTOM")
        CUSTOM_NOTICE
    }

    class Message {

        @SerializedName("senderId")
        val senderId: String? = null

        @SerializedName("text")
        val text: String? = null

        /**
         * Left as the raw number from the JSON; nothing here turns it into a date.
         */
        @SerializedName("date")
        val date: Long? = null

        @SerializedName("notice")
        val notice: Notice? = null

        @SerializedName("attachments")
        val attachments = emptyList<Attachment>()
    }

    class Notice {

        @SerializedName("type")
        val type: NoticeType? = null

        @SerializedName("text")
        val text: String? = null
    }

    class Attachment {

        @SerializedName("type")
        val type: AttachmentType? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("documentId")
        val documentId: String? = null

        @SerializedName("signature")
        val signature: String? = null

        @SerializedName("size")
        val size: Long? = null
    }
}
