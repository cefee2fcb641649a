/*
 * Chooses where to return after an autopayment is created, picking one of three pop destinations
 * from a flag and a back-navigation value.
 */
package com.zalsavel.feature.autopayments.success

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.root.RootNavigator

import javax.inject.Inject

class LocalCreateAutopaymentSuccessNavigator @Inject constructor(
    private val createAutopaymentNavigator: CreateAutopaymentNavigator,
    private val rootNavigator: RootNavigator,
) {

    fun pop(popToOperationScreen: Boolean, resultBackNavigation: MoneyOperationResultBackNavigation) {
        // The flag wins: when popToOperationScreen is true, resultBackNavigation is ignored.
        // Otherwise PAYMENTS goes to the money operations screen, and every other value goes to
        // the products screen.
        when {
            popToOperationScreen -> createAutopaymentNavigator.popToOperationResultScreen()
            resultBackNavigation == MoneyOperationResultBackNavigation.PAYMENTS -> rootNavigator.popToMoneyOperationsScreen()
            else -> rootNavigator.popToProductsScreen()
        }
    }
}
