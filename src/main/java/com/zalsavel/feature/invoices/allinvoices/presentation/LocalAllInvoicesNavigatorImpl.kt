/*
 * Routes the invoice list's navigation requests. Back goes up the NavController, while the
 * payment-scheme and subscriptions screens are opened through the payments and subscriptions
 * navigators.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation

import androidx.navigation.NavController
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalAllInvoicesNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val subscriptionsNavigator: SubscriptionsNavigator,
    private val paymentsNavigator: PaymentsNavigator
) : LocalAllInvoicesNavigator {

    override fun pop() {
        // The NavController comes from a toothpick Lazy, so it is resolved on the first back
        // navigation rather than at construction.
        navController.get().navigateUp()
    }

    override fun pushPaymentSchemeScreen(backNavigation: MoneyOperationResultBackNavigation) {
        // The payment scheme screen is always opened with scannable set to false, and the caller's
        // back navigation is passed through unchanged.
        paymentsNavigator.pushPaymentSchemeScreen(
            scannable = false,
            backNavigation = backNavigation
        )
    }

    override fun pushSubscriptionsScreen() {
        subscriptionsNavigator.pushSubscriptionsScreen()
    }
}
