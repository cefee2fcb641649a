/*
 * Routes the error screen's actions: the root navigator pushes the money operations screen, and
 * the local navigation controller opens required documents.
 */
package com.zalsavel.feature.investment.refill.presentation.refillerror

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalInvestmentRefillErrorNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val navController: Lazy<NavController>
) : LocalInvestmentRefillErrorNavigator {

    override fun popToPaymentsScreen() {
        rootNavigator.pushMoneyOperationsScreen()
    }

    override fun pushRequiredDocumentsScreen() {
        // Lazy resolves the controller at its first get(), not when the navigator is constructed.
        navController.get().navigate(InvestmentMulticurrencyRefillErrorFragmentDirections.refillRequiredDocuments())
    }
}
