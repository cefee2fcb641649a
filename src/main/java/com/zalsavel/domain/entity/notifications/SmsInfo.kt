/*
 * Data class tying a required card id to nullable phone and fee details.
 */
package com.zalsavel.domain.entity.notifications

data class SmsInfo(
    val phone: String?,
    val status: SmsInfoStatus,
    val fee: Long?,
    val cardId: String,
    val infoFee: SmsInfoFee?
)
