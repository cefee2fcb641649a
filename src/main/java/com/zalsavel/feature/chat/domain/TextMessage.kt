/*
 * Plain-text chat message; its id, time and participant implement ChatMessage.
 */
package com.zalsavel.feature.chat.domain

import java.util.Date

data class TextMessage(
        override val id: String,
        override val time: Date,
        override val participant: Participant,
        val message: String) : ChatMessage
