/*
 * Opens the loyalty screen for a card, bundling the bank product id, card id and departure screen
 * as arguments and launching single top.
 */
package com.zalsavel.routing.loyalty

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.loyalty.LoyaltyNavigator
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class LoyaltyCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : LoyaltyNavigator {

    override fun pushLoyaltyScreen(
        bankProductId: String,
        cardId: String,
        departureScreen: LoyaltyDepartureScreen
    ) {
        val navController = navControllerLazy.get()
        // The arguments are positional, so their order must match LoyaltyFragmentArgs:
        // bankProductId, cardId, then departureScreen. Swapping the two strings would still
        // compile.
        navController.navigate(
            R.id.loyalty_graph,
            LoyaltyFragmentArgs(
                bankProductId,
                cardId,
                departureScreen
            ).toBundle(),
            navOptions {
                launchSingleTop = true
            }
        )
    }
}
