/*
 * Closed set of screen events that a handler turns into tracking calls; only one event carries
 * data.
 */
package com.zalsavel.feature.credit.refill.analytics

sealed class CreditRefillAnalyticsEvent {

    object Opened : CreditRefillAnalyticsEvent()

    data class AmountIncreased(
        val amount: Long
    ) : CreditRefillAnalyticsEvent()

    object TransferRequested : CreditRefillAnalyticsEvent()

    object TransferConfirmed : CreditRefillAnalyticsEvent()

}
