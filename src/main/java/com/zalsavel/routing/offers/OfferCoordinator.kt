/*
 * Routes to three offer flows: a general offer router, refinance details and restructuring
 * details. Each method wraps its string id in that flow's Safe Args class and navigates to the
 * matching graph, with single-top applied only to the offer router.
 */
package com.zalsavel.routing.offers

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.feature.offers.refinance.details.presentation.OfferRefinanceFragmentArgs
import com.zalsavel.feature.offers.restructuring.details.presentation.RestructuringFragmentArgs
import com.zalsavel.feature.offers.router.presentation.OfferRouterFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class OfferCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : OfferNavigator {

    /**
     * The offerId goes to OfferRouterFragmentArgs, and single-top keeps repeated taps from
     * stacking the router screen.
     */
    override fun pushOfferScreen(offerId: String) =
        navController.get()
            .navigate(
                R.id.offer_graph,
                OfferRouterFragmentArgs(offerId).toBundle(),
                navOptions {
                    launchSingleTop = true
                }
            )

    /**
     * Unlike pushOfferScreen, this passes no navOptions, so each call pushes a new refinance
     * screen even if one is already on top.
     */
    override fun pushRefinanceScreen(operationId: String) =
        navController.get()
            .navigate(
                R.id.offer_refinance_graph,
                OfferRefinanceFragmentArgs(operationId).toBundle(),
            )

    override fun pushRestructuringScreen(restructuringId: String) =
        navController.get()
            .navigate(
                R.id.offer_restructuring_graph,
                RestructuringFragmentArgs(restructuringId).toBundle(),
            )
}
