/*
 * Reports the become-client screen opening as a screen-view event through the injected Analytics.
 */
package com.zalsavel.feature.registration.remote.main.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent
import javax.inject.Inject

internal class RemoteRegistrationAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : RemoteRegistrationAnalyticsHandler {

    override fun onOpenBecomeClientScreen() {
        // The screen name passed here is the only data the event carries.
        analytics.sendEvent(ScreenViewedEvent("become_bank_client"))
    }
}
