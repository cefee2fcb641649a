/*
 * Opens the additional-card order flow for one card. It navigates to that flow's graph and passes
 * the card id in a generated args bundle.
 */
package com.zalsavel.routing.additionalcard

import androidx.navigation.NavController

import com.zalsavel.app.additionalcard.AdditionalCardOrderNavigator
import com.zalsavel.feature.additionalcard.presentation.AdditionalCardOrderFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class AdditionalCardOrderCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AdditionalCardOrderNavigator {

    override fun pushAdditionalCardOrderScreen(cardId: String) {
        // The toothpick Lazy puts off getting the NavController until the first push, so this
        // class can be built before navigation is ready.
        navController.get().navigate(
            R.id.additional_card_order_graph,
            AdditionalCardOrderFragmentArgs(cardId = cardId).toBundle()
        )
    }
}
