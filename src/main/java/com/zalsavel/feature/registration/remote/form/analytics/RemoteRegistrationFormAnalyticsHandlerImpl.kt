/*
 * Implements the form's analytics handler by forwarding screen-view events to the injected
 * analytics service.
 */
package com.zalsavel.feature.registration.remote.form.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent
import javax.inject.Inject

internal class RemoteRegistrationFormAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : RemoteRegistrationFormAnalyticsHandler {

    /**
     * Sends a screen-viewed event named "verification_successful" each time it is called.
     */
    override fun onOpenCheckDocumentsSuccessfulScreen() =
        analytics.sendEvent(
            ScreenViewedEvent(
                screenName = "verification_successful",
            ),
        )
}
