/*
 * Closed set of deposit-widget analytics events, each a singleton object with no payload.
 */
package com.zalsavel.feature.deposits.analytics

internal sealed class DepositsAnalyticsEvent {
    object Clicked : DepositsAnalyticsEvent()
    object RefillRequested : DepositsAnalyticsEvent()
    object OpenDepositRequested : DepositsAnalyticsEvent()
}
