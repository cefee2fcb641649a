/*
 * Sends one analytics event, PinCodeChangedEvent, each time a PIN change is reported;
 * ChangePinScope binds this class as the handler implementation.
 */
package com.zalsavel.feature.session.changepin.analytics

import com.zalsavel.analytics.api.Analytics
import javax.inject.Inject

class ChangePinAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : ChangePinAnalyticsHandler {

    override fun onPinChanged() {
        analytics.sendEvent(PinCodeChangedEvent)
    }
}
