/*
 * Turns an amount-and-currency JSON object into a domain Money, looking the currency up by its
 * code string through Money.Currency.fromCode.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class UkProductAmountNetworkEntity(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("currency")
        val currency: String
) : Dto<Money> {

    /**
     * Both fields are declared non-null yet still pass through getOrDie, since Gson can assign
     * null from JSON.
     */
    override fun convert(): Money = Money(
            amount = getOrDie(amount, "amount"),
            currency = Money.Currency.fromCode(getOrDie(this.currency, "currency"))
    )
}
