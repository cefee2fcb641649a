/*
 * Gives the Plus status intro a way to open the card showcase screen through CardOrderNavigator.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation

import com.zalsavel.app.cardorder.CardOrderNavigator

import javax.inject.Inject

class LocalPlusStatusIntroNavigator @Inject constructor(
    private val cardOrderNavigator: CardOrderNavigator,
) {

    /**
     * Holds no state; each call goes straight to pushCardShowcaseScreen.
     */
    fun pushCardOrderScreen() {
        cardOrderNavigator.pushCardShowcaseScreen()
    }
}
