/*
 * Holds one card's stored SMS-info record: phone, status, fee amount and fee details, keyed by a
 * required card id.
 */
package com.zalsavel.feature.smsinfo.common.data.entity

import com.zalsavel.domain.entity.notifications.SmsInfoFee
import com.zalsavel.domain.entity.notifications.SmsInfoStatus

data class SmsInfoStorageEntity(
    val phone: String?,
    val status: SmsInfoStatus,
    val fee: Long?,
    val cardId: String,
    val feeInfo: SmsInfoFee?
)
