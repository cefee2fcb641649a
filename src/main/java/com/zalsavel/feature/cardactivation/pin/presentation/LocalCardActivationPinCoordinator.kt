/*
 * Implements the PIN screen's navigator by sending each matching direction from
 * CardActivationPinFragmentDirections to the NavController.
 */
package com.zalsavel.feature.cardactivation.pin.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalCardActivationPinCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCardActivationPinNavigator {

    override fun pushCardActivationErrorScreen() {
        navController.get().navigate(CardActivationPinFragmentDirections.cardActivationError())
    }

    override fun pushPhysicalCardActivationSuccessScreen(bankProductId: String) {
        navController.get().navigate(CardActivationPinFragmentDirections.physicalCardActivationSuccess(bankProductId))
    }

    override fun pushVirtualCardActivationSuccessScreen(bankProductId: String) {
        navController.get().navigate(CardActivationPinFragmentDirections.virtualCardActivationSuccess(bankProductId))
    }
}
