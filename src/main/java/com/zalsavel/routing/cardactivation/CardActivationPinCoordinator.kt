/*
 * Opens the card activation PIN flow by navigating to its graph with the bank product id and a
 * virtual-card flag.
 */
package com.zalsavel.routing.cardactivation

import androidx.navigation.NavController

import com.zalsavel.app.cardactivation.CardActivationPinNavigator
import com.zalsavel.feature.cardactivation.pin.presentation.CardActivationPinFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardActivationPinCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardActivationPinNavigator {

    /**
     * Both values go into one generated bundle. The destination reads them under the names its
     * arguments class defines. Default nav options apply.
     */
    override fun pushCardActivationPinScreen(bankProductId: String, isVirtual: Boolean) =
        navController.get().navigate(
            R.id.card_activation_pin_graph,
            CardActivationPinFragmentArgs(bankProductId, isVirtual).toBundle()
        )
}
