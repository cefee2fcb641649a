/*
 * Reports that the check-documents screen was opened by sending one screen-viewed analytics event.
 */
package com.zalsavel.feature.registration.remote.sumsub.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent

import javax.inject.Inject

class SumsubAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : SumsubAnalyticsHandler {

    override fun onOpenCheckDocumentsScreen() {
        // Every call sends the same fixed screen name.
        analytics.sendEvent(ScreenViewedEvent("verification_documents"))
    }
}
