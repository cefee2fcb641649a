/*
 * Routes each widget navigation request to the matching app-level navigator. Refills, deposit
 * clicks and open-deposit requests log a deposits analytics event first. Offer screens,
 * multi-deposit screens and reasons dialogs are forwarded without an event.
 */
package com.zalsavel.feature.deposits.presentation

import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.deposit.DepositNavigator
import com.zalsavel.app.deposit.MultiDepositNavigator
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.productoffer.ProductOfferNavigator
import com.zalsavel.app.productoffer.ProductOfferType
import com.zalsavel.feature.deposits.R
import com.zalsavel.feature.deposits.analytics.DepositsAnalyticsEvent
import com.zalsavel.feature.deposits.analytics.DepositsAnalyticsHandler
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

/**
 * Injected with one navigator per destination; the class keeps no state of its own, so each call
 * only delegates.
 */
class LocalDepositsWidgetNavigatorImpl @Inject internal constructor(
    private val analyticsHandler: DepositsAnalyticsHandler,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val resourceReader: ResourceReader,
    private val depositNavigator: DepositNavigator,
    private val multiDepositNavigator: MultiDepositNavigator,
    private val openDepositNavigator: OpenDepositNavigator,
    private val productOfferNavigator: ProductOfferNavigator
) : LocalDepositsWidgetNavigator {

    override fun pushDepositOfferScreen(productId: String) {
        productOfferNavigator.pushDepositOffersScreen(productId)
    }

    override fun pushDepositRefillScreen(refillDestinationId: String) {
        analyticsHandler.invoke(DepositsAnalyticsEvent.RefillRequested)
        // Opens an internal transfer into the given destination, titled with the refill string
        // resource; after the operation result the user returns to the products screen, and the
        // opened event names the deposit section of My Products and the replenish button as its
        // source.
        internalTransferNavigator.pushNew(
            resourceReader.getString(R.string.deposits_refill_deposit),
            destinationId = refillDestinationId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS,
            analyticsEvent = InternalTransferOpenedAnalyticsEvent(
                sourceLocation = "my_products_deposit_section",
                buttonSourceName = "replenish"
            )
        )
    }

    override fun pushDepositScreen(bankProductId: String) {
        // Logs a click before opening the single-deposit details for the given bank product id.
        analyticsHandler.invoke(DepositsAnalyticsEvent.Clicked)
        depositNavigator.pushDepositScreen(bankProductId = bankProductId)
    }

    override fun pushMultiDepositScreen(bankProductId: String) {
        multiDepositNavigator.pushMultiDepositScreen(bankProductId = bankProductId)
    }

    override fun pushOpenDepositScreen() {
        analyticsHandler.invoke(DepositsAnalyticsEvent.OpenDepositRequested)
        openDepositNavigator.pushOpenDepositScreen()
    }

    override fun pushReasonsDialog(productId: String) {
        // The reasons dialog takes a product offer type, and DEPOSIT selects the deposit variant.
        productOfferNavigator.pushReasonsDialog(
            productId = productId,
            type = ProductOfferType.DEPOSIT
        )
    }
}
