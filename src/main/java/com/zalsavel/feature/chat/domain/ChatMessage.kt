/*
 * Common shape of a chat message: id, sender and timestamp.
 */
package com.zalsavel.feature.chat.domain

import java.util.Date

interface ChatMessage {
    val id: String
    val participant: Participant
    val time: Date
}
