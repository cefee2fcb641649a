/*
 * States of the OTP countdown: start, a tick with seconds remaining, end.
 */
package com.zalsavel.feature.sbp.otp.domain

internal sealed class TimerState {

    object Start : TimerState()

    data class Tick(
        val seconds: Long,
    ) : TimerState()

    object End : TimerState()

}
