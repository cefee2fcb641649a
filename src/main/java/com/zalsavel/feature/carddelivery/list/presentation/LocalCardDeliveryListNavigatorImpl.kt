/*
 * Fetches the NavController lazily, only when a navigation call happens, then navigates with the
 * generated edit action carrying the delivery id.
 */
package com.zalsavel.feature.carddelivery.list.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalCardDeliveryListNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardDeliveryListNavigator {

    override fun pushEditCardDeliveryScreen(deliveryId: String) {
        navController.get().navigate(CardDeliveryListFragmentDirections.editCardDelivery(deliveryId))
    }
}
