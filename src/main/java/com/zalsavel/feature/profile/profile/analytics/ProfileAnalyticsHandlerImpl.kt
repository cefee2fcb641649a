/*
 * Reports each of the two profile actions by sending one fixed event object to the injected
 * Analytics.
 */
package com.zalsavel.feature.profile.profile.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.profile.profile.analytics.entity.BackgroundOpenedEvent
import com.zalsavel.feature.profile.profile.analytics.entity.NotificationInProfileClickEvent

import javax.inject.Inject

internal class ProfileAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : ProfileAnalyticsHandler {

    /**
     * Each click sends the same singleton event with the same parameters, so no data from the call
     * reaches analytics.
     */
    override fun onNotificationClick() {
        analytics.sendEvent(NotificationInProfileClickEvent)
    }

    override fun onOpenChangeBackgroundScreen() {
        analytics.sendEvent(BackgroundOpenedEvent)
    }
}
