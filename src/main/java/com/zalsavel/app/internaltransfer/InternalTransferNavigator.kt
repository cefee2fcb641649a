/*
 * Declares the entry points into the internal transfer flow: a new transfer, a refill, a repeat of
 * an earlier operation, and a loyalty screen. The three transfer calls share a required
 * operationName. They also default where the result leads back to PAYMENTS and the analytics event
 * to OTHER, so callers override only what differs.
 */
package com.zalsavel.app.internaltransfer

import com.zalsavel.analytics.entity.internaltransfer.InternalTransferOpenedAnalyticsEvent
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface InternalTransferNavigator {

    fun pushNew(
        operationName: String,
        sourceId: String? = null,
        destinationId: String? = null,
        templateId: String? = null,
        backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        analyticsEvent: InternalTransferOpenedAnalyticsEvent = InternalTransferOpenedAnalyticsEvent.OTHER,
    )

    /**
     * amount defaults to 0L and currencyCode to null, so a refill can open with only operationName
     * given.
     */
    fun pushRefill(
        operationName: String,
        sourceId: String? = null,
        destinationId: String? = null,
        amount: Long = 0L,
        currencyCode: String? = null,
        backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        analyticsEvent: InternalTransferOpenedAnalyticsEvent = InternalTransferOpenedAnalyticsEvent.OTHER,
    )

    /**
     * operationId is the only required id here; popUpToId is an optional Int, unlike the String
     * ids around it.
     */
    fun pushRepeat(
        operationName: String,
        operationId: String,
        popUpToId: Int? = null,
        templateId: String? = null,
        backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
        analyticsEvent: InternalTransferOpenedAnalyticsEvent = InternalTransferOpenedAnalyticsEvent.OTHER,
    )

    /**
     * Unlike the transfer calls, all three arguments are required and there are no result or
     * analytics defaults.
     */
    fun pushLoyaltyScreen(
        bankProductId: String,
        cardId: String,
        departureScreen: LoyaltyDepartureScreen,
    )

}
