/*
 * Carries out the widget's navigation by passing each action to a feature navigator, using the
 * injected Activity both to push screens and to read string resources.
 */
package com.zalsavel.feature.metalaccounts.presentation

import android.app.Activity
import com.zalsavel.app.metal.MetalOperationsNavigator
import com.zalsavel.app.metalaccount.MetalAccountNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.openmetalaccount.OpenMetalAccountNavigator
import com.zalsavel.feature.metalaccounts.R
import com.zalsavel.feature.metalaccounts.analytics.MetalAccountsAnalyticsEvent
import com.zalsavel.feature.metalaccounts.analytics.MetalAccountsAnalyticsHandler
import javax.inject.Inject

class LocalMetalAccountsWidgetNavigatorImpl @Inject constructor(
    private val analyticsHandler: MetalAccountsAnalyticsHandler,
    private val activity: Activity,
    private val metalAccountNavigator: MetalAccountNavigator,
    private val metalOperationsNavigator: MetalOperationsNavigator,
    private val openMetalAccountNavigator: OpenMetalAccountNavigator
) : LocalMetalAccountsWidgetNavigator {

    override fun pushOpenMetalAccount() {
        // Opening a new account needs no product id or Activity here, and it logs no analytics
        // event.
        openMetalAccountNavigator.pushOpenMetalAccountScreen()
    }

    override fun pushMetalAccountScreen(bankProductId: String) {
        // Only opening an existing account sends the Clicked analytics event, and the event is
        // sent before navigation starts.
        analyticsHandler.invoke(MetalAccountsAnalyticsEvent.Clicked)
        metalAccountNavigator.pushMetalAccountScreen(
            activity = activity,
            bankProductId = bankProductId
        )
    }

    override fun pushMetalAccountRefillScreen(bankProductId: String) {
        // Refill is started as a metal buy: the given product is the destination, the title comes
        // from resources, and back navigation from the result is set to PRODUCTS.
        metalOperationsNavigator.pushBuy(
            activity.getString(R.string.metals_title),
            destinationId = bankProductId,
            resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }
}
