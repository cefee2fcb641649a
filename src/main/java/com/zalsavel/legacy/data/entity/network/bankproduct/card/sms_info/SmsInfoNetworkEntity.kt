/*
 * Turns the network form of a card's SMS-notification info into the domain SmsInfo through
 * Dto.convert. Gson fills the private fields first. convert then passes status and cardId through
 * getOrDie with a path label and maps status with SmsInfoNetworkStatus.convert. It turns the raw
 * fee amount with doubleMoneyToLong and the fee text into an SmsInfoFee case.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.sms_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.domain.entity.notifications.SmsInfoFee
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie

class SmsInfoNetworkEntity : Dto<SmsInfo> {
    @SerializedName("cardId")
    private var cardId: String? = null

    @SerializedName("fee")
    private var fee: Double? = null

    @SerializedName("status")
    private var status: SmsInfoNetworkStatus? = null

    /**
     * Defaults to an empty string, which convert maps to null like any other blank phone.
     */
    @SerializedName("phone")
    private val phone: String? = ""

    @SerializedName("feeText")
    private var feeText: String? = null

    override fun convert(): SmsInfo {
        val networkStatus = status.getOrDie("SmsInfo/status")
        return SmsInfo(
            phone = phone?.takeIf { it.isNotBlank() },
            status = networkStatus.convert(),
            fee = fee?.doubleMoneyToLong(),
            cardId = cardId.getOrDie("SmsInfo/cardId"),
            infoFee = when (feeText) {
                // The text "?" means the fee is unknown and "0" means free; any other text, such
                // as "50", becomes Fixed("50").
                null -> null
                "?" -> SmsInfoFee.Unknown
                "0" -> SmsInfoFee.Free
                else -> SmsInfoFee.Fixed(feeText!!)
            }
        )
    }
}
