/*
 * Defines the OTP-screen event for card closing, which has a fixed name and no screen parameter.
 */
package com.zalsavel.feature.cardclose.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

class CardCloseOtpScreenShownEvent : AmplitudeEvent(
    name = "card_debit_closing_otp",
    params = Params.create().values
)
