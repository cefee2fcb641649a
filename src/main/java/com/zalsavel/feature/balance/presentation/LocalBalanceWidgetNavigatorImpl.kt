/*
 * Implements the balance widget's navigation by passing both requests to
 * InternalTransferNavigator, with a title read from string resources for transfers.
 */
package com.zalsavel.feature.balance.presentation

import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.balance.R
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class LocalBalanceWidgetNavigatorImpl @Inject constructor(
    private val internalTransferNavigator: InternalTransferNavigator,
    private val resourceReader: ResourceReader
) : LocalBalanceWidgetNavigator {

    /**
     * Opens a new transfer screen titled with the slide_balance_transfer string, setting
     * backNavigation to PRODUCTS.
     */
    override fun pushTransferScreen() =
        internalTransferNavigator.pushNew(
            resourceReader.getString(R.string.slide_balance_transfer),
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )

    /**
     * Forwards the card ids and departure screen unchanged.
     */
    override fun pushLoyaltyScreen(bankProductId: String, cardId: String, departureScreen: LoyaltyDepartureScreen) {
        internalTransferNavigator.pushLoyaltyScreen(bankProductId, cardId, departureScreen)
    }
}
