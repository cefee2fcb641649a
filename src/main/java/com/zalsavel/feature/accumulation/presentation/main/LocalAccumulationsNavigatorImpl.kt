/*
 * Implements the accumulation navigator by routing each request to a shared navigator. Details go
 * through the Jetpack NavController, transfers through the internal transfer flow, and money,
 * operation details and returning through the root and operation-details navigators. The
 * NavController is injected as a Toothpick Lazy and resolved only when details is pushed.
 */
package com.zalsavel.feature.accumulation.presentation.main

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.accumulation.R
import javax.inject.Inject
import toothpick.Lazy

internal class LocalAccumulationsNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val rootNavigator: RootNavigator,
    private val productOperationDetailsNavigator: ProductOperationDetailsNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val navController: Lazy<NavController>
) : LocalAccumulationNavigator {

    override fun pushDetailsScreen(productId: String) {
        navController.get().navigate(AccumulationFragmentDirections.accountDetails(productId))
    }

    /**
     * A non-null sourceId marks a withdrawal from the accumulation: accumulation_pay title and a
     * "withdraw" event. Otherwise it is a top-up, so pushTransferScreen(destinationId = "x") gets
     * the refill title and "replenish_account". destinationId is only forwarded and never affects
     * that choice.
     */
    override fun pushTransferScreen(sourceId: String?, destinationId: String?) {
        val titleId = if (sourceId != null) R.string.accumulation_pay else R.string.accumulation_refill
        val analyticsEvent = if (sourceId != null) {
            InternalTransferOpenedAnalyticsEvent("my_products_account_demand", "withdraw")
        } else {
            InternalTransferOpenedAnalyticsEvent("my_products_account_demand", "replenish_account")
        }
        // The title is resolved from resources here, and PRODUCTS is passed as the result screen's
        // back target.
        internalTransferNavigator.pushNew(
            operationName = activity.getString(titleId),
            sourceId = sourceId,
            destinationId = destinationId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = analyticsEvent
        )
    }

    /**
     * Same mapping as the transactions navigator: money opens the root products screen.
     */
    override fun pushMoneyScreen() {
        rootNavigator.pushProductsScreen()
    }

    override fun pushOperationDetailsScreen(operationId: String, productId: String) {
        productOperationDetailsNavigator.push(
            operationId = operationId,
            productId = productId
        )
    }

    /**
     * Returns to products through the root navigator rather than the local NavController.
     */
    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
