/*
 * Drives offer navigation through a lazily resolved NavController: going back pops one entry, and
 * opening details pushes the offer details graph with id, url and optional name as arguments.
 */
package com.zalsavel.routing.rubbles

import androidx.navigation.NavController
import com.zalsavel.app.rubbles.RubblesOfferNavigator
import com.zalsavel.feature.rubbles.presentation.details.RubblesOfferDetailsFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

/**
 * Coordinates navigation to Offer Details via Navigation Graph.
 */
class RubblesOfferCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : RubblesOfferNavigator {

    override fun pop() {
        navController.get().popBackStack()
    }

    /**
     * Navigate to Offer Details screen.
     */
    override fun pushOfferDetailsScreen(offerId: String, url: String, offerName: String?) {
        // No navOptions are passed, so the details screen stacks on top of the current one without
        // popping anything.
        navController.get().navigate(
            R.id.rubbles_offer_details_graph,
            RubblesOfferDetailsFragmentArgs(offerId, url, offerName).toBundle()
        )
    }
}
