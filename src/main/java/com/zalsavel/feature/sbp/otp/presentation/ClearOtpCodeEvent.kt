/*
 * Marker event telling the OTP screen to wipe the entered code.
 */
package com.zalsavel.feature.sbp.otp.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ClearOtpCodeEvent : Event
