/*
 * Routes the widget's navigation requests to app-level navigators, so the widget does not depend
 * on them directly. Showing and opening an accumulation pass straight through. Refill is expressed
 * as a new internal transfer into the given product, which is why the activity is needed to
 * resolve its label string.
 */
package com.zalsavel.feature.accumulations.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.accumulation.AccumulationNavigator
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.accumulations.R
import javax.inject.Inject

class LocalAccumulationsWidgetNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val accumulationNavigator: AccumulationNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val openAccumulationNavigator: OpenAccumulationNavigator,
) : LocalAccumulationsWidgetNavigator {

    override fun pushAccumulationScreen(bankProductId: String) {
        accumulationNavigator.pushAccumulationScreen(bankProductId)
    }

    /**
     * The product id becomes the transfer destination, the result screen navigates back to
     * products, and the opening is tracked with a fixed analytics source and action.
     */
    override fun pushAccumulationRefillScreen(bankProductId: String) {
        internalTransferNavigator.pushNew(
            operationName = activity.getString(R.string.account_refill),
            destinationId = bankProductId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = InternalTransferOpenedAnalyticsEvent(
                "my_products_account_demand_section",
                "replenish"
            )
        )
    }

    override fun pushAccumulationOpenScreen() {
        openAccumulationNavigator.pushOpenAccumulationScreen()
    }
}
