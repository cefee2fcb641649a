/*
 * Implements the authorization analytics callback by sending one ButtonClickedEvent to the
 * injected Analytics, with the screen fixed as unauthorized_pin_screen and the button as useful.
 */
package com.zalsavel.feature.authorization.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.authorization.analytics.entity.ButtonClickedEvent
import javax.inject.Inject

class AuthorizationAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : AuthorizationAnalyticsHandler {

    override fun buttonUsefulClicked() {
        analytics.sendEvent(
            ButtonClickedEvent("unauthorized_pin_screen", "useful"),
        )
    }
}
