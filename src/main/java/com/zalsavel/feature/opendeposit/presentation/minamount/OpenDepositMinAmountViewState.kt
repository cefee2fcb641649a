/*
 * Immutable screen state holding the description, the deposit money and its minimum, the amount
 * control mode and the continue flag.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

import com.zalsavel.domain.entity.money.Money

data class OpenDepositMinAmountViewState(
    val description: String,
    val selectedDepositMoney: Money,
    val selectedDepositMinAmount: Money,
    val amountViewState: MinAmountViewState,
    val isContinueEnabled: Boolean
)
