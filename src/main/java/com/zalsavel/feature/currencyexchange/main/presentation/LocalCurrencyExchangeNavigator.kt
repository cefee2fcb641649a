/*
 * Declares the two screen transitions the currency exchange flow can request: opening accumulation
 * and showing a money operation result.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalCurrencyExchangeNavigator {

    fun pushOpenAccumulationScreen()

    fun pushMoneyOperationResultScreen(
        operationId: String,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )
}
