/*
 * Navigation contract for the refill flow: push a success result, push a first-transfer error, and
 * expose the current screen's label.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalInvestmentRefillNavigator {
    fun pushSuccessScreen(
        operationId: String,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )

    fun pushFirstTransferErrorScreen(message: String?)

    val currentScreen: String
}
