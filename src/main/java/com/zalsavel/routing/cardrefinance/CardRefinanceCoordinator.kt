/*
 * Opens the card refinance info flow by navigating to its graph, with an optional source id as the
 * argument.
 */
package com.zalsavel.routing.cardrefinance

import androidx.navigation.NavController

import com.zalsavel.app.cardrefinance.CardRefinanceNavigator
import com.zalsavel.feature.cardrefinance.presentation.CardRefinanceInfoFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardRefinanceCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardRefinanceNavigator {

    /**
     * The block body makes this return Unit explicitly, unlike the expression-bodied pushes
     * elsewhere.
     */
    override fun push(sourceId: String?) {
        // A null sourceId is passed through as is, and the bundle carries it by name.
        navController.get().navigate(
            R.id.card_refinance_graph,
            CardRefinanceInfoFragmentArgs(
                sourceId = sourceId
            ).toBundle()
        )
    }
}
