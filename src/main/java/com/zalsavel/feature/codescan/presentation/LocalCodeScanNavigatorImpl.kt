/*
 * Routes the code scan screen's navigation requests to other features' navigators and to this
 * feature's own NavController. Payment schemes, requisites transfers and service search are handed
 * to injected navigators. Choosing a service and going back run through the NavController.
 */
package com.zalsavel.feature.codescan.presentation

import androidx.navigation.NavController
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.services.PaymentServicesSearchNavigator
import javax.inject.Inject
import toothpick.Lazy

/**
 * NavController is injected as a Toothpick Lazy and only resolved inside pushChooseService and
 * pop, so building this class does not need the controller yet.
 */
internal class LocalCodeScanNavigatorImpl @Inject constructor(
    private val requisitesTransferNavigator: RequisitesTransferNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val navController: Lazy<NavController>,
    private val paymentServicesSearchNavigator: PaymentServicesSearchNavigator
) : LocalCodeScanNavigator {
    override fun pushPaymentScheme(categoryId: String?, backNavigation: MoneyOperationResultBackNavigation) {
        // The leading true is passed positionally, and the category id and back navigation are
        // forwarded unchanged.
        paymentsNavigator.pushPaymentSchemeScreen(true, categoryId = categoryId, backNavigation = backNavigation)
    }

    override fun pushByRequisitesScreen(
        sessionId: String?,
        sourceId: String?,
        backNavigation: MoneyOperationResultBackNavigation
    ) {
        // popToBackNavigation and isCodeScan are fixed to true for every call from here; only the
        // ids and backNavigation vary.
        requisitesTransferNavigator.pushScheme(
            sessionId,
            sourceId,
            popToBackNavigation = true,
            isCodeScan = true,
            backNavigation = backNavigation
        )
    }

    override fun pushServiceSearch() {
        // The search screen always opens with a null categoryId; nothing from the scan is passed.
        paymentServicesSearchNavigator.pushServicesSearchScreen(categoryId = null)
    }

    override fun pushChooseService(sourceId: String?, backNavigation: MoneyOperationResultBackNavigation) {
        // Uses this feature's generated navigation action, so sourceId arrives as source_id.
        navController.get().navigate(
            CodeScanFragmentDirections.chooseService(
                sourceId = sourceId,
                backNavigation = backNavigation
            )
        )
    }

    override fun pop() {
        // navigateUp goes back within the controller's back stack rather than calling a feature
        // navigator.
        navController.get().navigateUp()
    }
}
