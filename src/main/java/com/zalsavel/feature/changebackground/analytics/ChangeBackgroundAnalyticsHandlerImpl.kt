/*
 * Implements the reporting contract by wrapping the given name in a BackgroundChangedEvent and
 * passing it to the injected Analytics, with no filtering or buffering done here.
 */
package com.zalsavel.feature.changebackground.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.changebackground.analytics.entity.BackgroundChangedEvent
import javax.inject.Inject

class ChangeBackgroundAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : ChangeBackgroundAnalyticsHandler {
    override fun onBackgroundChanged(groundName: String) {
        analytics.sendEvent(BackgroundChangedEvent(groundName))
    }
}
