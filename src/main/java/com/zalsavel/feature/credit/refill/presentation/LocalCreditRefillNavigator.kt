/*
 * Wraps the shared money-operation result navigator so credit-refill screens open the result
 * screen for an operation id. The `authenticated` flag is always true, and callers choose only the
 * back navigation.
 */
package com.zalsavel.feature.credit.refill.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import javax.inject.Inject

class LocalCreditRefillNavigator @Inject constructor(
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator
) {

    fun pushMoneyOperationResultScreen(
        operationId: String,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        moneyOperationResultNavigator.push(
            operationId = operationId, authenticated = true, backNavigation = backNavigation
        )
    }
}
