/*
 * Pairs the card's SmsInfo with the profile phone for the Content state.
 */
package com.zalsavel.feature.smsinfo.activation.domain.entity

import com.zalsavel.domain.entity.notifications.SmsInfo

data class SmsInfoData(
    val smsInfo: SmsInfo,
    val userPhone: String
)
