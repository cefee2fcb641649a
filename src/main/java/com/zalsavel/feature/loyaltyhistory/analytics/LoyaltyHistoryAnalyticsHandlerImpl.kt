/*
 * Sends a new screen-viewed event to analytics each time the loyalty history screen reports that
 * it opened.
 */
package com.zalsavel.feature.loyaltyhistory.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.loyaltyhistory.analytics.entities.LoyaltyHistoryOpenedEvent
import javax.inject.Inject

class LoyaltyHistoryAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : LoyaltyHistoryAnalyticsHandler {

    override fun onLoyaltyHistoryOpened() {
        analytics.sendEvent(LoyaltyHistoryOpenedEvent())
    }
}
