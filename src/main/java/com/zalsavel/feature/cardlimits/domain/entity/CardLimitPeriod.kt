/*
 * Holds one limit period's nullable amount, spent and maximum values, its currency and an enabled
 * flag.
 */
package com.zalsavel.feature.cardlimits.domain.entity

import com.zalsavel.domain.entity.money.Money

data class CardLimitPeriod(
    val amount: Long?,
    val spentAmount: Long?,
    val maxAmount: Long?,
    val currency: Money.Currency,
    val isEnabled: Boolean
)
