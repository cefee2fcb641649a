/*
 * Opens the money operation result screen for metal operations, always marking the user as
 * authenticated and passing through only the operation id and back-navigation behaviour.
 */
package com.zalsavel.feature.metaloperations.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import javax.inject.Inject

class LocalMetalOperationsNavigator @Inject constructor(
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator
) {
    fun pushMoneyOperationResultScreen(
        operationId: String,
        moneyOperationResultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        moneyOperationResultNavigator.push(
            operationId = operationId,
            authenticated = true,
            backNavigation = moneyOperationResultBackNavigation
        )
    }
}
