/*
 * Opens the card-order showcase graph in two ways. One takes any showcase card type. The other
 * fixes the type to the virtual salary card and records where the user came from.
 */
package com.zalsavel.routing.cardorder

import androidx.navigation.NavController

import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.cardorder.ShowcaseCardType
import com.zalsavel.feature.cardorderv2.showcase.presentation.CardShowcaseFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardOrderCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardOrderNavigator {

    /**
     * Only the type is passed, so the arguments class supplies its declared default for the second
     * parameter.
     */
    override fun pushCardShowcaseScreen(showcaseCardType: ShowcaseCardType) =
        navController.get().navigate(
            R.id.card_order_graph,
            CardShowcaseFragmentArgs(showcaseCardType).toBundle()
        )

    /**
     * This reaches the same graph as the method above. The only differences are the preset card
     * type and the fromLocation value passed along.
     */
    override fun pushVirtualSalaryCardShowcaseScreen(fromLocation: String) =
        navController.get().navigate(
            R.id.card_order_graph,
            CardShowcaseFragmentArgs(ShowcaseCardType.VIRTUAL_SALARY_CARD, fromLocation).toBundle()
        )
}
