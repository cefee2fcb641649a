package com.zalsavel.feature.chat.domain

import java.util.Date

/**
 * Сообщение об выходе участника
 */
internal data class ParticipantLeftMessage(
    override val id: String,
    override val time: Date,
    override val participant: Participant
) : ChatMessage
