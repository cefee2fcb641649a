/*
 * Turns one Gson-parsed minimum-amount entry into UkTermMinAmountValue, joining the separate
 * amount and currency fields into one Money value.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkTermMinAmountValue
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class UkTermMinAmountValueNetworkEntity(
    @SerializedName("iia")
    val iia: Boolean,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: Money.Currency,
    @SerializedName("description")
    val description: String
) : Dto<UkTermMinAmountValue> {

    /**
     * Money is built from the raw Double and the deserialized currency, so amount 1000.0 becomes
     * Money(1000.0, currency) with no rounding here.
     */
    override fun convert() = UkTermMinAmountValue(
        iia = iia,
        amount = Money(amount, currency),
        description = description
    )
}
