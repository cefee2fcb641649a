/*
 * Extends CustomNotice with a status string. Its companion declares the two token-validation
 * status values, TokenValid and TokenInvalid.
 */
package com.zalsavel.feature.chat.data.network.model

import com.zalsavel.feature.chat.domain.Participant
import java.util.Date

class ValidationStatusNotice(
        id: String,
        time: Date,
        participant: Participant,
        val status: String
) : CustomNotice(id, time, participant) {

    companion object {
        const val TOKEN_VALID = "TokenValid"
        const val TOKEN_INVALID = "TokenInvalid"
    }
}
