/*
 * Pairs a card id with its SMS info status.
 */
package com.zalsavel.feature.notifications.selection.domain.entity

import com.zalsavel.domain.entity.notifications.SmsInfoStatus

data class SmsInfoItem(
    val cardId: String,
    val status: SmsInfoStatus
)
