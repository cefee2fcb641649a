/*
 * Opens the card order details graph and passes the card id as that destination's arguments
 * bundle. The NavController arrives through a Lazy and is obtained only at the moment of
 * navigating.
 */
package com.zalsavel.feature.opencard.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class LocalAirBackOpenCardNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : LocalAirBackOpenCardNavigator {

    override fun pushGetCreditCardScreen(cardId: Int) {
        val args = CardOrderDetailsFragmentArgs(cardId).toBundle()

        navController.get().navigate(
            R.id.card_order_details_graph,
            args
        )
    }
}
