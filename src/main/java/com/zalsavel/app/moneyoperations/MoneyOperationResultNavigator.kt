/*
 * Contract for opening a money operation result, standard or refinance, with a back target that
 * defaults to PAYMENTS.
 */
package com.zalsavel.app.moneyoperations

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation.PAYMENTS

interface MoneyOperationResultNavigator {

    /**
     * useNewResultScreen comes before the required operationId, so to rely on its false default,
     * callers must pass the later arguments by name.
     */
    fun push(
        useNewResultScreen: Boolean = false,
        operationId: String,
        authenticated: Boolean,
        backNavigation: MoneyOperationResultBackNavigation = PAYMENTS,
    )

    fun pushRefinance(
        operationId: String,
        authenticated: Boolean,
        backNavigation: MoneyOperationResultBackNavigation = PAYMENTS,
    )
}
