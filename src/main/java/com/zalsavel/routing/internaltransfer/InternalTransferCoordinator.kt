/*
 * Sends the new, refill and repeat transfer pushes through one private helper that logs an
 * analytics event and then opens the transfer graph with single-top options; it also opens the
 * loyalty screen. The public methods differ only in which fields they fill, and omitted fields
 * fall back to the helper's defaults: a new transfer has amount 0 and no operation id, a refill
 * has no template. The event is sent before navigating, so it is already logged if navigate
 * throws.
 */
package com.zalsavel.routing.internaltransfer

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class InternalTransferCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val analytics: Analytics
) : InternalTransferNavigator {

    /**
     * Callers must give operationName and backNavigation; every other field defaults to null or
     * zero, and analyticsEvent defaults to OTHER.
     */
    private fun navigateToTransfer(
        operationName: String,
        sourceId: String? = null,
        destinationId: String? = null,
        amount: Long = 0L,
        operationId: String? = null,
        currencyCode: String? = null,
        popUpToId: Int? = null,
        templateId: String? = null,
        backNavigation: MoneyOperationResultBackNavigation,
        analyticsEvent: AnalyticsEvent = InternalTransferOpenedAnalyticsEvent.OTHER
    ) {
        analytics.sendEvent(analyticsEvent)
        val navOptions = navOptions {
            // Without popUpToId the back stack is kept; with it, destinations above that id are
            // popped (not the id itself, inclusive is false by default) before the transfer graph
            // is pushed.
            if (popUpToId != null) {
                popUpTo = popUpToId
            }
            launchSingleTop = true
        }
        // Positional order differs from the helper's signature, with amount after operationId, so
        // keep it matched to the InternalTransferFragmentArgs constructor.
        val args = InternalTransferFragmentArgs(
            operationName,
            sourceId,
            destinationId,
            operationId,
            amount,
            currencyCode,
            backNavigation,
            templateId
        ).toBundle()
        navController.get().navigate(R.id.transfer_internal_graph, args, navOptions)
    }

    override fun pushLoyaltyScreen(
        bankProductId: String,
        cardId: String,
        departureScreen: LoyaltyDepartureScreen
    ) {
        // Loyalty navigation logs no analytics event and uses default nav options.
        val args = LoyaltyFragmentArgs(bankProductId, cardId, departureScreen).toBundle()
        navController.get().navigate(R.id.loyalty_graph, args)
    }

    override fun pushNew(
        operationName: String,
        sourceId: String?,
        destinationId: String?,
        templateId: String?,
        backNavigation: MoneyOperationResultBackNavigation,
        analyticsEvent: InternalTransferOpenedAnalyticsEvent
    ) = navigateToTransfer(
        operationName = operationName,
        sourceId = sourceId,
        destinationId = destinationId,
        backNavigation = backNavigation,
        analyticsEvent = analyticsEvent
    )

    override fun pushRefill(
        operationName: String,
        sourceId: String?,
        destinationId: String?,
        amount: Long,
        currencyCode: String?,
        backNavigation: MoneyOperationResultBackNavigation,
        analyticsEvent: InternalTransferOpenedAnalyticsEvent
    ) = navigateToTransfer(
        operationName = operationName,
        sourceId = sourceId,
        destinationId = destinationId,
        amount = amount,
        currencyCode = currencyCode,
        backNavigation = backNavigation,
        analyticsEvent = analyticsEvent
    )

    /**
     * Repeat fills operationId and may pop the back stack, leaving source, destination, amount and
     * currency at their defaults.
     */
    override fun pushRepeat(
        operationName: String,
        operationId: String,
        popUpToId: Int?,
        templateId: String?,
        backNavigation: MoneyOperationResultBackNavigation,
        analyticsEvent: InternalTransferOpenedAnalyticsEvent
    ) = navigateToTransfer(
        operationName = operationName,
        operationId = operationId,
        popUpToId = popUpToId,
        templateId = templateId,
        backNavigation = backNavigation,
        analyticsEvent = analyticsEvent
    )

}
