/*
 * Carries out the screen's navigation, sending confirmation through the navigation graph and the
 * online call through a separate app navigator.
 */
package com.zalsavel.feature.cardordercheck.presentation

import androidx.navigation.NavController
import com.zalsavel.app.call.OnlineCallNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardOrderCheckNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val onlineCallNavigator: OnlineCallNavigator
) : LocalCardOrderCheckNavigator {

    override fun pushCardOrderConfirmedScreen(
        orderNumber: Int,
        isAuthorized: Boolean,
        paymentSystemCode: String,
        tariffTitle: String,
    ) {
        // The NavController is resolved lazily, only at this call, and the order number is passed
        // on as a string.
        navController.get().navigate(
            CardOrderCheckFragmentDirections.cardOrderConfirmed(
                paymentSystemCode = paymentSystemCode,
                tariffCode = tariffTitle,
                isAuthZone = isAuthorized,
                orderNumber = orderNumber.toString(),
            )
        )
    }

    override fun pushOnlineCallScreen() {
        onlineCallNavigator.pushOnlineCallScreen()
    }

}
