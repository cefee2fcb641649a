/*
 * Carries an amount and a currency from JSON and converts them into a Money value.
 */
package com.zalsavel.legacy.data.entity.network.money

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

data class MoneyEntity(

        @SerializedName("amount")
        val amount: Double?,

        @SerializedName("currency")
        val currency: Currency?
) : Dto<Money> {

    /**
     * Both fields are checked with getOrDie first, and doubleMoneyToLong then turns the Double
     * amount into a Long before Money is built.
     */
    override fun convert() =
            Money(
                    doubleMoneyToLong(
                            getOrDie(amount, "amount")
                    ),
                    getOrDie(currency, "currency")
            )
}
