/*
 * Declares the contract for opening the currency exchange screen.
 */
package com.zalsavel.app.currencyexchange

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

/**
 * Navigator is used to push new screens.
 * */
interface CurrencyExchangeNavigator {

    /**
     * Every argument has a default, so a bare call gives null source, destination and operation,
     * an amount of 0, and PAYMENTS as the result back navigation.
     */
    fun pushCurrencyExchangeScreen(
        sourceId: String? = null,
        destinationId: String? = null,
        operationId: String? = null,
        amount: Long = 0,
        resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
    )
}
