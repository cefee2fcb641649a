/*
 * Routes to the card delivery screens: the edit graph for one delivery, or the list graph. Both
 * destination ids come from the feature module's R class, not the routing one.
 */
package com.zalsavel.routing.carddelivery

import androidx.navigation.NavController

import com.zalsavel.app.carddelivery.CardDeliveryNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryFragmentArgs

import javax.inject.Inject

import toothpick.Lazy

class CardDeliveryCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardDeliveryNavigator {

    /**
     * The delivery id is the only argument the edit flow receives.
     */
    override fun pushCardDeliveryDetailsScreen(deliveryId: String) =
        navController.get().navigate(
            R.id.card_delivery_edit_graph,
            EditCardDeliveryFragmentArgs(deliveryId).toBundle()
        )

    /**
     * The list graph gets no arguments bundle, so it starts from its own defaults.
     */
    override fun pushCardDeliveryListScreen() =
        navController.get().navigate(
            R.id.card_delivery_list_graph
        )
}
