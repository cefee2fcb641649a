/*
 * Reports the tab click by sending the single shared ClickToUnitedHistoryBottomTab event object to
 * the injected Analytics.
 */
package com.zalsavel.feature.history.analytics

import com.zalsavel.analytics.api.Analytics
import javax.inject.Inject

class UnitedHistoryAnalyticsHandlerImpl @Inject constructor(
        private val analytics: Analytics,
) : UnitedHistoryAnalyticsHandler {

    override fun onClickToUnitedHistoryBottomTab() {
        analytics.sendEvent(ClickToUnitedHistoryBottomTab)
    }
}
