/*
 * Gives the minimum amount now in effect: the typed sum in input mode, the picked list value in
 * dropdown mode, or otherwise the deposit minimum.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

import com.zalsavel.domain.entity.money.Money

val OpenDepositMinAmountViewState.minAmount: Money
    get() = when (amountViewState) {
        is MinAmountViewState.Input -> amountViewState.amountInputViewState.sum
        is MinAmountViewState.Dropdown -> amountViewState.selectedMinAmount
        MinAmountViewState.INITIAL -> selectedDepositMinAmount
    }
