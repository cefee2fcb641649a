package com.zalsavel.domain.entity.cardrefinance

import com.zalsavel.domain.entity.money.Money

/**
 * Both amounts are required Money values; neither may be null.
 */
data class RefinanceCommission(
    /** Коммиссия за рефинансирование */
    val amount: Money,
    /** Просроченная коммиссия */
    val delayedCommission: Money
)
