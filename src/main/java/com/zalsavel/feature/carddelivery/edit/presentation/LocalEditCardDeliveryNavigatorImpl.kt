/*
 * Carries out delivery edit navigation through a NavController fetched from the Lazy on each call.
 * It either goes up or follows the chooseCity and chooseAddress actions with their arguments.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

/**
 * The Lazy wrapper delays getting the NavController until a navigation call first needs it.
 */
class LocalEditCardDeliveryNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalEditCardDeliveryNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }

    override fun pushChooseCityScreen(cityFiasId: String) {
        navController.get().navigate(
            EditCardDeliveryFragmentDirections.chooseCity(cityFiasId)
        )
    }

    override fun pushChooseAddressScreen(deliveryId: String, cityFiasId: String) {
        navController.get().navigate(
            EditCardDeliveryFragmentDirections.chooseAddress(deliveryId, cityFiasId)
        )
    }
}
