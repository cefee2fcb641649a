/*
 * Turns a JSON currency-and-amount pair into the app's Money: convert passes each nullable field
 * through getOrDie, labelled with its source path, and converts the amount with doubleMoneyToLong.
 */
package com.zalsavel.legacy.data.entity.network.financial_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

class MoneyInfoEntity(

    @SerializedName("currency")
    val currency: Currency? = null,

    @SerializedName("amount")
    val amount: Double? = null

) : Dto<Money> {

    /**
     * Currency is passed through unchanged, and only the amount is converted.
     */
    override fun convert(): Money = Money(
        amount = getOrDie(amount, "MoneyInfoEntity/amount").doubleMoneyToLong(),
        currency = getOrDie(currency, "MoneyInfoEntity/currency")
    )

}
