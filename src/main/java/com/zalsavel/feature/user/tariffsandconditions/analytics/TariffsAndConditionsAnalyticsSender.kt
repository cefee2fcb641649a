/*
 * Turns each tariffs and conditions analytics event into a call on an injected legacy event
 * sender.
 */
package com.zalsavel.feature.user.tariffsandconditions.analytics

import com.zalsavel.legacy.app.analytics.user.TariffsAndConditionsEventSender
import javax.inject.Inject

/**
 * Built by javax.inject, which supplies the legacy sender.
 */
class TariffsAndConditionsAnalyticsSender @Inject constructor(
    private val eventSender: TariffsAndConditionsEventSender
) : TariffsAndConditionsAnalyticsHandler {

    override fun invoke(event: TariffsAndConditionsAnalyticsEvent) {
        // When a new event subclass is added, this when needs a matching branch.
        when (event) {
            TariffsAndConditionsAnalyticsEvent.ScreenOpened -> eventSender.screenOpened()
        }
    }
}
