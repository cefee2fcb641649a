/*
 * Holds the display data for one card's SMS info row. Only the card image URL and the fee may be
 * null, and as a data class its equality compares every field.
 */
package com.zalsavel.feature.smsinfo.allcards.domain.entity

import com.zalsavel.domain.entity.notifications.SmsInfoFee
import com.zalsavel.domain.entity.notifications.SmsInfoStatus

data class SmsInfoItem(
        val cardFullImageUrl: String?,
        val smallIconRes: Int,
        val cardName: String,
        val maskCardNum: String,
        val bankProductId: String,
        val phoneNumber: String,
        val status: SmsInfoStatus,
        val infoFee: SmsInfoFee?
)
