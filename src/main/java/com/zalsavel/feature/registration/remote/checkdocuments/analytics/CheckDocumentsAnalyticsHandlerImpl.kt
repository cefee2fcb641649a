/*
 * Forwards the document-check callbacks to the shared analytics sender, each wrapped in an event
 * object: a screen view tagged with a fixed screen key, or a verification failure carrying the
 * error type and text as given.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent
import com.zalsavel.feature.registration.common.analytics.entity.VerificationFailedEvent

import javax.inject.Inject

private const val USER_SCREEN_CUSTOMER_PROFILE = "customer_profile"

class CheckDocumentsAnalyticsHandlerImpl @Inject constructor(
        private val analytics: Analytics
) : CheckDocumentsAnalyticsHandler {

    override fun onOpenRemoteFormScreen() {
        analytics.sendEvent(ScreenViewedEvent(USER_SCREEN_CUSTOMER_PROFILE))
    }

    override fun onDocumentsVerificationFailed(errorType: String, errorText: String) {
        analytics.sendEvent(VerificationFailedEvent(errorType, errorText))
    }

}
