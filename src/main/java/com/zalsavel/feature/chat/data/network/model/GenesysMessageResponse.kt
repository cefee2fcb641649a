/*
 * Holds one chat event as Gson decodes it and turns it into a domain ChatMessage through convert.
 * convert first needs an index, a time and a full Participant built from the sender. It then picks
 * a private as* builder by event type. Any missing piece, or a type with no builder, yields null.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.chat.domain.ChatFile
import com.zalsavel.feature.chat.domain.ChatMessage
import com.zalsavel.feature.chat.domain.FileMessage
import com.zalsavel.feature.chat.domain.Participant
import com.zalsavel.feature.chat.domain.ParticipantJoinedMessage
import com.zalsavel.feature.chat.domain.ParticipantLeftMessage
import com.zalsavel.feature.chat.domain.TextMessage
import com.zalsavel.feature.chat.domain.model.UserType
import java.util.Date

class GenesysMessageResponse {

    @SerializedName("index")
    var id: String? = null

    @SerializedName("from")
    var from: User? = null

    @SerializedName("type")
    var type: TypeNetworkEntity? = null

    @SerializedName("utcTime")
    val time: Date? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("userData")
    var userData: Map<String, String>? = null

    enum class TypeNetworkEntity {
        @SerializedName("Message")
        MESSAGE,

        @SerializedName("ParticipantJoined")
        PARTICIPANT_JOINED,

        @SerializedName("ParticipantLeft")
        PARTICIPANT_LEFT,

        @SerializedName("TypingStarted")
        TYPING_STARTED,

        @SerializedName("TypingStopped")
        TYPING_STOPPED,

        @SerializedName("PushUrl")
        PUSH_URL,

        @SerializedName("FileUploaded")
        FILE_UPLOADED,

        @SerializedName("IdleAlert")
        IDLE_ALERT,

        @SerializedName("IdleClose")
        IDLE_CLOSE,

        @SerializedName("CustomNotice")
        CUSTOM_NOTICE,

        @SerializedName("Notice")
        NOTICE
    }

    private fun asTextMessage(
        id: String,
        time: Date,
        participant: Participant
    ): TextMessage? {
        // Returns null when text is absent, so a MESSAGE or PUSH_URL event without text is
        // dropped.
        return text?.let { TextMessage(id, time, participant, it) }
    }

    private fun asJoinedMessage(
        id: String,
        time: Date,
        participant: Participant
    ): ParticipantJoinedMessage {
        return ParticipantJoinedMessage(id, time, participant)
    }

    private fun asLeftMessage(
        id: String,
        time: Date,
        participant: Participant
    ): ParticipantLeftMessage {
        return ParticipantLeftMessage(id, time, participant)
    }

    private fun asFileMessage(
        id: String,
        time: Date,
        participant: Participant
    ): FileMessage? {
        // Needs both userData and a file built from it; for example userData with file-id but no
        // file-name makes buildFile return null, and so there is no FileMessage.
        return userData?.let { buildFile(it) }
            ?.let { FileMessage(id, time, participant, it) }
    }

    private fun asCustomNotice(
        id: String,
        time: Date,
        participant: Participant
    ): ChatMessage? {
        // text is passed on even when null; the result, and whether it is null, depends on
        // CustomNotice.parse.
        return CustomNotice.parse(id, time, participant, text)
    }

    /**
     * let is inline, so each return null leaves buildParticipant itself: a user missing
     * participantId, nickname or type gives no Participant at all.
     */
    private fun buildParticipant(user: User): Participant? = user.let {
        Participant(
            id = it.participantId ?: return null,
            nickname = it.nickname ?: return null,
            type = it.type ?: return null
        )
    }

    private fun buildFile(userData: Map<String, String>): ChatFile? {
        val fileId = userData["file-id"] ?: return null
        val fileName = userData["file-name"] ?: return null

        return ChatFile.fromChannel(fileId, fileName)
    }

    fun convert(): ChatMessage? {
        // True whenever the sender's type is not CLIENT, including when from is null; it only
        // gates the joined and left events below.
        val isClientOrMember = from?.type != UserType.CLIENT
        // Copied into locals because a var property can't be smart-cast after the null check
        // below.
        val id = id
        val time = time
        val participant = from?.let { buildParticipant(it) }

        if (id == null || time == null || participant == null) return null

        // For example a MESSAGE with index 7, a time, a full sender and text hi becomes a
        // TextMessage, while the same event typed TYPING_STARTED, IDLE_ALERT, IDLE_CLOSE, NOTICE
        // or null falls to else and becomes null.
        return when (type) {
            TypeNetworkEntity.PARTICIPANT_JOINED ->
                if (isClientOrMember) asJoinedMessage(id, time, participant) else null
            TypeNetworkEntity.PARTICIPANT_LEFT ->
                if (isClientOrMember) asLeftMessage(id, time, participant) else null
            TypeNetworkEntity.MESSAGE, TypeNetworkEntity.PUSH_URL -> asTextMessage(id, time, participant)
            TypeNetworkEntity.FILE_UPLOADED -> asFileMessage(id, time, participant)
            TypeNetworkEntity.CUSTOM_NOTICE -> asCustomNotice(id, time, participant)
            else -> null
        }
    }
}
