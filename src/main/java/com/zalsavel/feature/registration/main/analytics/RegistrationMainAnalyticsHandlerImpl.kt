/*
 * Implements that callback by sending one screen-view event through the injected Analytics, which
 * the registration main scope binds as the handler.
 */
package com.zalsavel.feature.registration.main.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent
import javax.inject.Inject

internal class RegistrationMainAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : RegistrationMainAnalyticsHandler {

    /**
     * Each call sends a fresh event, so opening the screen twice reports it twice.
     */
    override fun onOpenNotClientRegistrationScreen() {
        analytics.sendEvent(
            ScreenViewedEvent(screenName = "login_and_registration_not_client"),
        )
    }
}
