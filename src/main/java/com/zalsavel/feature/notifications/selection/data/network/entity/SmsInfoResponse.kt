/*
 * Gson fills the two private nullable fields from one sms-info entry, and convert turns them into
 * a domain SmsInfoItem.
 */
package com.zalsavel.feature.notifications.selection.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.notifications.selection.domain.entity.SmsInfoItem
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class SmsInfoResponse : Dto<SmsInfoItem> {

    @SerializedName("cardId") private var cardId: String? = null
    @SerializedName("status") private var status: SmsInfoStatusNetworkEntity? = null

    override fun convert(): SmsInfoItem {
        // Status is unwrapped and converted before cardId is checked, each through getOrDie with a
        // label naming its JSON path.
        val status = status.getOrDie("SmsInfo/status").convert()
        val cardId = cardId.getOrDie("SmsInfo/cardId")
        return SmsInfoItem(cardId, status)
    }
}
