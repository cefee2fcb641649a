/*
 * Implements card-order authorization navigation: the confirmation screen goes through the
 * NavController's generated directions, while the online call is handed to the shared
 * OnlineCallNavigator.
 */
package com.zalsavel.feature.cardorderauth.presentation

import androidx.navigation.NavController
import com.zalsavel.app.call.OnlineCallNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardOrderAuthNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val onlineCallNavigator: OnlineCallNavigator,
) : LocalCardOrderAuthNavigator {

    override fun pushCardOrderConfirmedScreen(
        orderNumber: Int,
        isAuthorized: Boolean,
        paymentSystemCode: String,
        tariffTitle: String,
    ) {
        // The order number is passed as text, so 1042 becomes "1042".
        val directions = CardOrderAuthFragmentDirections.cardOrderConfirmed(
            paymentSystemCode,
            tariffTitle,
            isAuthorized,
            orderNumber.toString(),
        )
        // The NavController is taken from the Lazy only here, when navigation happens, not at
        // injection.
        navController.get().navigate(directions)
    }

    override fun pushOnlineCallScreen() {
        // Delegates unchanged to the shared call navigator.
        onlineCallNavigator.pushOnlineCallScreen()
    }
}
