/*
 * Sends the check-failed screen's two button taps to the injected Analytics as ButtonClickedEvent
 * objects. Both events carry the same screen identifier.
 */
package com.zalsavel.feature.registration.remote.checkfailed.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ButtonClickedEvent
import javax.inject.Inject

/**
 * This is the first argument of both events. Only the second argument ("issue" or "enroll_office")
 * tells the two buttons apart.
 */
private const val IDENTIFICATION_ERROR = "remote_identification_verification_error"

internal class CheckFailedAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : CheckFailedAnalyticsHandler {

    override fun onUserClickedOrderCard() {
        analytics.sendEvent(ButtonClickedEvent(IDENTIFICATION_ERROR, "issue"))
    }

    override fun onUserClickedSignUpOffice() {
        analytics.sendEvent(ButtonClickedEvent(IDENTIFICATION_ERROR, "enroll_office"))
    }
}
