/*
 * Opens the card-closing flow by navigating to its graph, passing the bank product id of the card
 * being closed.
 */
package com.zalsavel.routing.cardclose

import androidx.navigation.NavController

import com.zalsavel.app.cardclose.CardCloseNavigator
import com.zalsavel.feature.cardclose.close.presentation.CardCloseFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardCloseCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardCloseNavigator {

    /**
     * The NavController is taken from the lazy wrapper here, at call time.
     */
    override fun pushCloseCardScreen(bankProductId: String) =
        navController.get().navigate(
            R.id.card_close_graph,
            CardCloseFragmentArgs(bankProductId).toBundle()
        )
}
