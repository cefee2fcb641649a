/*
 * Builds the domain UkProductAmount used as a group product's minimum investment. The amount and
 * currency become a Money, and the optional prefix text is carried alongside it unchanged.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductAmount
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class UkProductMinAmountNetworkEntity(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("prefix")
        val prefix: String?
) : Dto<UkProductAmount> {

    /**
     * Money is built the same way as in UkProductAmountNetworkEntity.convert(). Only prefix may be
     * null, and it is passed on without a check.
     */
    override fun convert(): UkProductAmount = UkProductAmount(
            amount = Money(
                    amount = getOrDie(amount, "amount"),
                    currency = Money.Currency.fromCode(getOrDie(this.currency, "currency"))
            ),
            prefix = this.prefix
    )
}
