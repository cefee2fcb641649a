/*
 * Emits a one-minute countdown: Start at once, then each second a Tick with the seconds left, then
 * End on every later second, because the interval itself never completes.
 */
package com.zalsavel.feature.sbp.otp.domain

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class OtpTimerInteractor @Inject constructor() {

    operator fun invoke(): Observable<TimerState> {
        return Observable
            .interval(1, TimeUnit.SECONDS)
            .map { tick ->
                when {
                    // Tick 0 gives 60 seconds and tick 59 gives 1, and from tick 60 on End is
                    // emitted.
                    tick < 60L -> {
                        val seconds = if (tick == 60L) tick else 60L - tick
                        TimerState.Tick(seconds = seconds)
                    }

                    else -> TimerState.End
                }
            }
            .startWith(TimerState.Start)
    }

}
