/*
 * Groups the money figures for closing a deposit, including the premature-closing rate and
 * revenue; only receivedRevenue is nullable.
 */
package com.zalsavel.feature.closedeposit.presentation.overview.entity

import com.zalsavel.domain.entity.money.Money

data class DepositClosingDetailsUiEntity(
    val currentSum: Money,
    val receivedRevenue: Money?,
    val percentOnPrematureClosing: Double,
    val prematureRevenue: Money,
    val paymentAmount: Money
)
