/*
 * Notice subclass that carries the digit-only dbId extracted by CustomNotice.parse.
 */
package com.zalsavel.feature.chat.data.network.model

import com.zalsavel.feature.chat.domain.Participant

import java.util.Date

class DbIdNotice(
    id: String,
    time: Date,
    participant: Participant,
    val dbId: String
) : CustomNotice(id, time, participant)
