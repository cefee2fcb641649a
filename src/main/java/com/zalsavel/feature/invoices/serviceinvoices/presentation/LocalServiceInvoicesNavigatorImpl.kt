/*
 * Carries out the service invoices navigation actions by handing each one to another navigator.
 * Going back calls navigateUp on the NavController, which is held through a toothpick Lazy so it
 * is resolved on first use rather than at construction. The three push actions forward to the
 * subscriptions, payments and add-documents navigators.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

import androidx.navigation.NavController
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator
import com.zalsavel.app.invoices.AddDocumentsNavigator
import com.zalsavel.app.payments.PaymentsNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalServiceInvoicesNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val subscriptionsNavigator: SubscriptionsNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val addDocumentsNavigator: AddDocumentsNavigator,
) : LocalServiceInvoicesNavigator {
    override fun pop() {
        navController.get().navigateUp()
    }

    override fun pushSubscriptionsScreen() = subscriptionsNavigator.pushSubscriptionsScreen()

    /**
     * Opens the payment scheme screen with the payments navigator's boolean argument fixed to
     * false.
     */
    override fun pushPaymentSchemeScreen() = paymentsNavigator.pushPaymentSchemeScreen(false)

    override fun pushAddDocumentsScreen(serviceId: Long, serviceName: String) {
        addDocumentsNavigator.pushAddDocumentsScreen(serviceId, serviceName)
    }
}
