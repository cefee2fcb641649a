/*
 * Turns a successful rate-increase result into one analytics event and hands it to the injected
 * Analytics sender.
 */
package com.zalsavel.feature.accumulation.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.accumulation.analytics.entities.LoyaltyAccountRateIncreaseEvent
import com.zalsavel.feature.accumulation.domain.AccumulationIncreaseRateResult
import javax.inject.Inject

internal class AccumulationIncreaseRateFinalAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : AccumulationIncreaseRateFinalAnalyticsHandler {

    override fun onRateSuccessfullyIncreased(result: AccumulationIncreaseRateResult) {
        // The period and bonus percent are sent as strings made with toString. The bonus value
        // keeps its Int type.
        analytics.sendEvent(
            LoyaltyAccountRateIncreaseEvent(
                period = result.period.toString(),
                bonusPercent = result.bonusPercent.toString(),
                bonusAmount = result.bonusValue
            )
        )
    }
}
