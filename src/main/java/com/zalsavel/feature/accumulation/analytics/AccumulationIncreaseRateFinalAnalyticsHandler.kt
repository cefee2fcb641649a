/*
 * Declares the callback that reports a successful increase of an accumulation account's rate to
 * analytics.
 */
package com.zalsavel.feature.accumulation.analytics

import com.zalsavel.feature.accumulation.domain.AccumulationIncreaseRateResult

interface AccumulationIncreaseRateFinalAnalyticsHandler {
    fun onRateSuccessfullyIncreased(result: AccumulationIncreaseRateResult)
}
