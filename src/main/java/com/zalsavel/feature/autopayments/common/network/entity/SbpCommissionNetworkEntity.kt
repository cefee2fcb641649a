/*
 * Converts a commission response into Money, always in RUR, and passes the nullable amount to
 * getOrDie with the label "Commission/amount".
 */
package com.zalsavel.feature.autopayments.common.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

public class SbpCommissionNetworkEntity (
    @SerializedName("amount") val amount: Double?
) : Dto<Money> {
    override fun convert(): Money =
        Money(
            amount = amount.getOrDie("Commission/amount"),
            currency = Money.Currency.RUR
        )
}
