/*
 * Implements the OTP analytics contract by turning each open-screen callback into one
 * screen-viewed event, with a fixed screen name, sent through the injected Analytics.
 */
package com.zalsavel.feature.registration.validateotp.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.registration.common.analytics.entity.ScreenViewedEvent
import javax.inject.Inject

class ValidateOtpAnalyticsHandlerImpl @Inject constructor(
        private val analytics: Analytics
) : ValidateOtpAnalitycsHandler {

    override fun onOpenSumSubScreen() {
        val screen = "check_documents"
        analytics.sendEvent(ScreenViewedEvent(screen))
    }
}
