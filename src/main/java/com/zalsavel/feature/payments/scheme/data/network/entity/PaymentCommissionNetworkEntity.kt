/*
 * Converts the network commission for a payment into the domain PaymentCommission. The amount goes
 * through getOrDie and is wrapped as RUR Money, and the payload is passed through as is.
 */
package com.zalsavel.feature.payments.scheme.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Комиссия за совершение платежа
 */
class PaymentCommissionNetworkEntity(
    @SerializedName("amount")
    val commissionAmount: Double?,
    @SerializedName("commissionPayload")
    val commissionPayload: String?
) : Dto<PaymentCommission> {

    override fun convert(): PaymentCommission {
        // Only the amount goes through getOrDie; a null payload is kept as null.
        val amount = commissionAmount.getOrDie("commissionAmount").toDouble()

        return PaymentCommission(
            amount = Money(amount, Money.Currency.RUR),
            payload = commissionPayload
        )
    }

}
