/*
 * Converts an ATM's deposit JSON into the domain AtmDeposit. The two cash flags are required and
 * go through getOrDie, while the currency list is optional.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmDeposit
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AtmDepositNetworkEntity(
    @SerializedName("cash")
    val withCash: Boolean?,
    @SerializedName("cashCards")
    val withCashCards: Boolean?,
    @SerializedName("availableCurrencies")
    val availableCurrencies: List<String>?
) : Dto<AtmDeposit> {

    override fun convert(): AtmDeposit {
        val cash = withCash.getOrDie("AtmDepositNetworkEntity/cash")
        val cashCards = withCashCards.getOrDie("AtmDepositNetworkEntity/cashCards")
        // A missing currency list becomes an empty list rather than a failure. Each code string
        // maps through Money.Currency.fromCode in order, so two codes give two currencies.
        val moneyCurrencies = availableCurrencies?.map { Money.Currency.fromCode(it) } ?: emptyList()
        return AtmDeposit(cash, cashCards, moneyCurrencies)
    }

}
