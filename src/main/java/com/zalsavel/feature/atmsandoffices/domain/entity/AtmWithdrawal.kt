/*
 * Describes an ATM's withdrawal options; the limit is free text and, like the banknotes, may be
 * null.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

import com.zalsavel.domain.entity.money.Money

data class AtmWithdrawal(
    val withCommission: Boolean,
    val limit: String?,
    val withCash: Boolean,
    val availableCurrencies: List<Money.Currency>,
    val availableBanknotes: Banknotes?
)
