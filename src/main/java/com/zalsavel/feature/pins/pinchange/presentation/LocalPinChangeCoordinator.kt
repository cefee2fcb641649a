/*
 * Implements the PIN-change navigation steps with a lazily resolved NavController, which is
 * fetched on each call rather than at injection.
 */
package com.zalsavel.feature.pins.pinchange.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.pins.pinchange.presentation.pinenter.PinChangeFragmentDirections
import com.zalsavel.feature.pins.pinchange.presentation.success.PinChangeSuccessFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

class LocalPinChangeCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalPinChangeNavigator {

    override fun pushSuccessScreen(bankProductId: String) {
        // Uses an action from the PIN-entry screen's directions, so it resolves only while that
        // screen is the current destination.
        navController.get().navigate(PinChangeFragmentDirections.pinChangeSuccess(bankProductId))
    }

    override fun pushProductsScreen() {
        navController.get().navigate(PinChangeSuccessFragmentDirections.products())
    }
}
