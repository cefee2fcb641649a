package com.zalsavel.feature.chat.domain

import java.util.Date

/**
 * Сообщение об присоединении участника
 */
internal data class ParticipantJoinedMessage(
    override val id: String,
    override val time: Date,
    override val participant: Participant
) : ChatMessage
