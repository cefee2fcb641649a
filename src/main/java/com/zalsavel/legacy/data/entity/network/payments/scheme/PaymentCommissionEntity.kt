/*
 * Maps the commission quoted for a payment into a PaymentCommission.
 */
package com.zalsavel.legacy.data.entity.network.payments.scheme

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentCommission
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

class PaymentCommissionEntity : Dto<PaymentCommission> {
    @SerializedName("commissionPayload")
    private var commissionPayload: String? = null
    @SerializedName("amount")
    private var commissionAmount: Double? = null
    /**
     * The amount is required and is turned into a Long by doubleMoneyToLong, always in
     * Currency.RUR. commissionPayload is optional and passed on unchanged, possibly null.
     */
    override fun convert(): PaymentCommission {
        val amount = getOrDie(commissionAmount, "commissionAmount")
        return PaymentCommission(
            Money(doubleMoneyToLong(amount), Currency.RUR),
            commissionPayload
        )
    }
}
