/*
 * Opens the card limits flow by navigating to its graph with the card id as its argument.
 */
package com.zalsavel.routing.cardlimits

import androidx.navigation.NavController

import com.zalsavel.app.cardlimits.CardLimitsNavigator
import com.zalsavel.feature.cardlimits.presentation.CardLimitsFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardLimitsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardLimitsNavigator {

    /**
     * The NavController is fetched from the lazy wrapper at call time. No nav options are set.
     */
    override fun pushCardLimitsScreen(cardId: String) =
        navController.get().navigate(
            R.id.card_limits_graph,
            CardLimitsFragmentArgs(cardId).toBundle()
        )
}
