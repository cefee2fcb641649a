/*
 * Implements the PAN screen's navigator by forwarding to the PIN screen navigator with a fixed
 * false flag.
 */
package com.zalsavel.feature.cardactivation.pan.presentation

import com.zalsavel.app.cardactivation.CardActivationPinNavigator
import javax.inject.Inject

class LocalCardActivationPanCoordinator @Inject constructor(
    private val cardActivationPinNavigator: CardActivationPinNavigator
) : LocalCardActivationPanNavigator {

    /**
     * Every call from this screen passes false as the second argument.
     */
    override fun pushCardActivationPinScreen(bankProductId: String) =
        cardActivationPinNavigator.pushCardActivationPinScreen(bankProductId, false)
}
