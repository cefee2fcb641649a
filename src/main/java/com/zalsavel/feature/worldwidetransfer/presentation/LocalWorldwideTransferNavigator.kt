/*
 * Routes navigation for the worldwide transfer flow: going back, opening country selection, and
 * showing the safety warning through the NavController, plus handing off to the money operation
 * result screen.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalWorldwideTransferNavigator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator
) {

    fun pop() {
        navController.get()
            .navigateUp()
    }

    fun pushMoneyOperationResultScreen(operationId: String) {
        moneyOperationResultNavigator.push(
            operationId = operationId,
            authenticated = true
        )
    }

    fun pushChooseCountryScreen() {
        navController.get()
            .navigate(
                WorldwideTransferFragmentDirections.selectCountry()
            )
    }

    fun pushSafetyWarningScreen(safetyText: String) {
        navController.get()
            .navigate(
                WorldwideTransferFragmentDirections.safetyWarning(
                    safetyText = safetyText
                )
            )
    }
}
