/*
 * Implements LocalCardExpiryWidgetNavigator by forwarding both arguments unchanged to
 * CardReissueNavigator, so the widget depends only on its local interface.
 */
package com.zalsavel.feature.cardexpiry.presentation

import com.zalsavel.app.card.CardReissueNavigator
import javax.inject.Inject

class LocalCardExpiryWidgetNavigatorImpl @Inject constructor(
    private val cardReissueNavigator: CardReissueNavigator
): LocalCardExpiryWidgetNavigator {

    override fun pushCardReissueScreen(bankProductId: String, isReissueAvailableInApp: Boolean) {
        cardReissueNavigator.pushCardReissueScreen(bankProductId, isReissueAvailableInApp)
    }
}
