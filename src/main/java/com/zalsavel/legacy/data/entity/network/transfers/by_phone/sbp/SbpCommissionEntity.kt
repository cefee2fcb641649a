/*
 * Builds an SbpCommission from a commission response: the numeric amount becomes money and the
 * payload string is carried along.
 */
package com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.sbp.SbpCommission
import com.zalsavel.legacy.model.converter.doubleAmountToMoney
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

@Suppress("PropertyName")
class SbpCommissionEntity : Dto<SbpCommission> {

    /**
     * Private and written only by Gson through reflection, so it is read solely through convert.
     */
    @SerializedName("commissionPayload")
    private var commissionPayload: String? = null

    @SerializedName("amount")
    private var amount: Double? = null

    override fun convert(): SbpCommission {
        // The currency is fixed to RUR, since this response carries no currency field of its own.
        val commissionAmount = getOrDie(amount, "Commission/amount")
        return SbpCommission(
            amount = doubleAmountToMoney(commissionAmount, Currency.RUR),
            payload = getOrDie(commissionPayload, "Commission/Payload")
        )
    }
}
