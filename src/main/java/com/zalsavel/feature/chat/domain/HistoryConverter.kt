/*
 * Converts a loaded interaction's details into chat messages. Users are indexed by id as
 * Participant values, then each chat message is matched to its sender and expanded into zero or
 * more ChatMessage items. A message from an unknown sender, or one without a sender id or date,
 * produces nothing. A missing chat or message list gives an empty result.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.network.model.CustomNotice
import com.zalsavel.feature.chat.data.network.model.InteractionChatNetworkEntity
import com.zalsavel.feature.chat.data.network.model.InteractionDetailsNetworkEntity
import com.zalsavel.feature.chat.data.network.model.InteractionUserNetworkEntity
import java.util.Date
import javax.inject.Inject

class HistoryConverter @Inject constructor() {

    private fun InteractionUserNetworkEntity.getParticipant(): Participant? {
        // A user lacking an id, nickname or role is dropped, so convert skips every message that
        // user sent.
        val participantId = id ?: return null
        val nickname = nickname ?: return null
        val role = role ?: return null
        return Participant(participantId, nickname, role)
    }

    private fun List<InteractionUserNetworkEntity>.participantsById(): Map<String, Participant> {
        val participants = mutableMapOf<String, Participant>()
        // When two users share an id, the later one overwrites the earlier.
        asSequence().mapNotNull { it.getParticipant() }
            .forEach { participants[it.id] = it }
        return participants
    }

    fun convert(interactionDetails: InteractionDetailsNetworkEntity): List<ChatMessage> {
        val participantsById = interactionDetails.users.participantsById()

        return interactionDetails.chat?.messages
            ?.flatMap { message ->
                val participant = participantsById[message.senderId]
                participant?.toMessages(message) ?: emptyList()
            } ?: emptyList()
    }

    private fun Participant.toMessages(message: InteractionChatNetworkEntity.Message): List<ChatMessage> {
        val participantId = message.senderId ?: return emptyList()
        // Message dates are in seconds and are multiplied into milliseconds, so 90 becomes
        // Date(90000).
        val date = message.date?.let { Date(it.toLong() * 1000) } ?: return emptyList()
        val messages = mutableListOf<ChatMessage>()

        // Within one message, the output order is the notice first, then file attachments, then
        // text, all with the same sender id and date.
        message.notice?.let { toNoticeMessage(it, participantId, date, this) }
            ?.let { messages += it }

        messages += message.attachments.mapNotNull {
            toFileMessage(it, participantId, date, this)
        }

        message.text?.let { text -> messages += TextMessage(participantId, date, this, text) }

        return messages
    }

    private fun toFileMessage(
        attachment: InteractionChatNetworkEntity.Attachment,
        senderId: String,
        date: Date,
        participant: Participant
    ): ChatMessage? {
        // Only FILE attachments that have a document id, a signature and a name become file
        // messages. Any other attachment is skipped silently.
        if (attachment.type != InteractionChatNetworkEntity.AttachmentType.FILE) return null
        val id = attachment.documentId ?: return null
        val signature = attachment.signature ?: return null
        val filename = attachment.name ?: return null
        val file = ChatFile.fromHistory(id, filename, signature)
        return FileMessage(senderId, date, participant, file)
    }

    private fun toNoticeMessage(
        notice: InteractionChatNetworkEntity.Notice,
        senderId: String,
        date: Date,
        participant: Participant
    ): ChatMessage? = when (notice.type) {
        // Joined and left notices map directly, custom notices go through CustomNotice.parse with
        // the notice text, and any other type yields null, which adds no notice message.
        InteractionChatNetworkEntity.NoticeType.PARTICIPANT_JOINED -> ParticipantJoinedMessage(senderId, date, participant)
        InteractionChatNetworkEntity.NoticeType.PARTICIPANT_LEFT -> ParticipantLeftMessage(senderId, date, participant)
        InteractionChatNetworkEntity.NoticeType.CUSTOM_NOTICE -> CustomNotice.parse(senderId, date, participant, notice.text)
        else -> null
    }
}
