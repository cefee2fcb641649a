/*
 * Opens the card activation PAN flow by navigating to its graph, with the bank product id as the
 * flow's start argument.
 */
package com.zalsavel.routing.cardactivation

import androidx.navigation.NavController

import com.zalsavel.app.cardactivation.CardActivationPanNavigator
import com.zalsavel.feature.cardactivation.pan.presentation.CardActivationPanFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardActivationPanCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardActivationPanNavigator {

    /**
     * No nav options are given here, so each call adds a new back-stack entry.
     */
    override fun pushCardActivationPanScreen(bankProductId: String) =
        navController.get().navigate(
            R.id.card_activation_pan_graph,
            CardActivationPanFragmentArgs(bankProductId).toBundle()
        )
}
