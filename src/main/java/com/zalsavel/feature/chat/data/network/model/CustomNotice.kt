/*
 * Models chat notices that are encoded as text and picks a subclass from the data string; id and
 * time come from private constructor fields.
 */
package com.zalsavel.feature.chat.data.network.model

import com.zalsavel.feature.chat.domain.ChatMessage
import com.zalsavel.feature.chat.domain.Participant

import java.util.Date

sealed class CustomNotice(
    private val noticeId: String,
    private val noticeTime: Date,
    override val participant: Participant
) : ChatMessage {
    override val id
        get() = noticeId

    override val time
        get() = noticeTime

    companion object {
        /**
         * Checks run in order, so data starting with InteractionId goes to InteractionIdNotice
         * even if it also contains dbid; empty, null or unmatched data yields null.
         */
        fun parse(
            id: String,
            time: Date,
            participant: Participant,
            data: String?
        ) = when {
            data.isNullOrEmpty() -> null
            data.startsWith("InteractionId") -> {
                // Removes every occurrence of the prefix; for example, InteractionId=42 gives 42.
                val interactionId = data.replace("InteractionId=", "")
                InteractionIdNotice(id, time, participant, interactionId)
            }
            data.contains("dbid") -> {
                // Strips every run of non-digits, so "dbid=12ab3" yields "123".
                val dbid = "\\D+".toRegex().replace(data, "")
                DbIdNotice(id, time, participant, dbid)
            }
            data.contains("ValidationStatus=") -> {
                val status = "ValidationStatus=".toRegex().replace(data, "")
                ValidationStatusNotice(id, time, participant, status)
            }
            else -> null
        }
    }
}
