/*
 * A CustomNotice that also carries an interaction id beside its id, time and participant.
 */
package com.zalsavel.feature.chat.data.network.model

import com.zalsavel.feature.chat.domain.Participant
import java.util.Date

class InteractionIdNotice(
    id: String,
    time: Date,
    participant: Participant,
    val interactionId: String
) : CustomNotice(id, time, participant)
