/*
 * Contract for reporting the united history bottom tab click to analytics.
 */
package com.zalsavel.feature.history.analytics

interface UnitedHistoryAnalyticsHandler {

    fun onClickToUnitedHistoryBottomTab()
}
