/*
 * Holds an ATM's deposit options: cash, cash cards and accepted currencies.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

import com.zalsavel.domain.entity.money.Money

data class AtmDeposit(
    val withCash: Boolean,
    val withCashCards: Boolean,
    val availableCurrencies: List<Money.Currency>
)
