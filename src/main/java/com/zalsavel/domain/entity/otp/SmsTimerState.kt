/*
 * Sealed states of an SMS timer: start, a tick with seconds, end and expiry.
 */
package com.zalsavel.domain.entity.otp

sealed class SmsTimerState {

    object Start : SmsTimerState()

    data class Tick(val seconds: Long) : SmsTimerState()

    object End : SmsTimerState()

    object Expired : SmsTimerState()
}
