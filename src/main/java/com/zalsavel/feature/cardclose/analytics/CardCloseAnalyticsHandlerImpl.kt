/*
 * Turns each card-closing callback into exactly one event object and passes it straight to the
 * injected Analytics. It keeps no state and does no filtering or batching.
 */
package com.zalsavel.feature.cardclose.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.cardclose.analytics.entity.CardCloseErrorScreenShownEvent
import com.zalsavel.feature.cardclose.analytics.entity.CardCloseOtpScreenShownEvent
import com.zalsavel.feature.cardclose.analytics.entity.CardCloseScreenShownEvent
import com.zalsavel.feature.cardclose.analytics.entity.CardCloseSuccessScreenShownEvent

import javax.inject.Inject

class CardCloseAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : CardCloseAnalyticsHandler {

    /**
     * The screen name and verification flag go unchanged into the event's parameters.
     */
    override fun onCardCloseScreenShown(screen: String, isVerified: Boolean) {
        analytics.sendEvent(CardCloseScreenShownEvent(screen, isVerified))
    }

    /**
     * The OTP event takes no arguments, so it carries only what Params.create() produces with no
     * input.
     */
    override fun onOtpScreenShown() {
        analytics.sendEvent(CardCloseOtpScreenShownEvent())
    }

    override fun onCardCloseSuccess(screen: String) {
        analytics.sendEvent(CardCloseSuccessScreenShownEvent(screen))
    }

    /**
     * The error code and message are forwarded as given, so empty strings are sent as they are.
     */
    override fun onCardCloseError(screen: String, errorCode: String, errorMessage: String) {
        analytics.sendEvent(CardCloseErrorScreenShownEvent(screen, errorCode, errorMessage))
    }
}
