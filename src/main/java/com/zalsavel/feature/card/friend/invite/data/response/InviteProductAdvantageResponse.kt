/*
 * Turns one product advantage from the response into an InviteProductAdvantage. The separate
 * amount and currency strings are joined into a Money value, next to the description and icon
 * address. InviteProductResponse converts its advantages list through this class.
 */
package com.zalsavel.feature.card.friend.invite.data.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardfriendinvite.InviteProductAdvantage
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/** Преимущества продукта. */
data class InviteProductAdvantageResponse(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("iconUrl")
    val iconUrl: String
) : Dto<InviteProductAdvantage> {
    /**
     * amount is passed to getOrDie before currency, because the currency is read inside the let
     * block that receives amountValue.
     */
    override fun convert() = InviteProductAdvantage(
        money = amount.getOrDie("InviteProductAdvantageResponse/amount")
            .let { amountValue ->
                val currencyCode = currency.getOrDie("InviteProductAdvantageResponse/currency")
                // amount must be a whole-number string: "1500" becomes 1500L, while "10.50" makes
                // toLong throw NumberFormatException. The currency code is resolved by
                // Money.Currency.fromCode.
                Money(amountValue.toLong(), Money.Currency.fromCode(currencyCode))
            },
        description = description.getOrDie("InviteProductAdvantageResponse/description"),
        iconUrl = iconUrl.getOrDie("InviteProductAdvantageResponse/iconUrl")
    )
}
