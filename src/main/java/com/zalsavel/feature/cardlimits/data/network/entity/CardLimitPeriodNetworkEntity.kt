/*
 * Holds one period of a card limit as Gson reads it, with the limit amount, spent and maximum
 * amounts, the currency code and a disabled flag. Convert turns it into the domain period.
 */
package com.zalsavel.feature.cardlimits.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriod
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class CardLimitPeriodNetworkEntity(
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("spentAmount")
        val spentAmount: Int? = null,
        @SerializedName("maxAmount")
        val maxAmount: Int? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("disabled")
        val disabled: Boolean?,
) : Dto<CardLimitPeriod> {

    /**
     * The amounts widen from Int to Long and stay null when missing. The currency code goes
     * through getOrDie and then Money.Currency.fromCode. The disabled flag is inverted, so
     * disabled false gives an enabled period.
     */
    override fun convert() = CardLimitPeriod(
            amount?.toLong(),
            spentAmount?.toLong(),
            maxAmount?.toLong(),
            Money.Currency.fromCode(currency.getOrDie("CardLimitPeriod/currency")),
            !disabled.getOrDie("CardLimitPeriod/disabled")
    )
}
