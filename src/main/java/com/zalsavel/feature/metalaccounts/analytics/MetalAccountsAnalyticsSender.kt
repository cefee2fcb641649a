/*
 * Turns metal accounts analytics events into calls on the shared AnalyticsSender.
 */
package com.zalsavel.feature.metalaccounts.analytics

import com.zalsavel.legacy.app.analytics.AnalyticsSender

import javax.inject.Inject

class MetalAccountsAnalyticsSender @Inject constructor(
    private val analytics: AnalyticsSender
) : MetalAccountsAnalyticsHandler {

    override fun invoke(event: MetalAccountsAnalyticsEvent) {
        // A click is reported as a main screen bank product click with fixed product and screen
        // labels.
        when (event) {
            is MetalAccountsAnalyticsEvent.Clicked -> analytics.onMainScreenBankProductClick("Metal", "MainScreenFragment")
        }
    }
}
