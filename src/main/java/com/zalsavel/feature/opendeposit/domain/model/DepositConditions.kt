package com.zalsavel.feature.opendeposit.domain.model

import com.zalsavel.domain.entity.money.Money

/**
 * Условия по депозиту.
 */
data class DepositConditions(
    val periods: List<Int>,
    val currencies: List<Money.Currency>
)
