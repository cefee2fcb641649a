package com.zalsavel.feature.closeaccount.domain.otp

import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Emits a countdown for the block period carried by the OTP sending result.
 */
class CloseAccountOtpTimerInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(otp: OtpSendingResult): Observable<SmsTimerState> {
        val blockTimeInSeconds = otp.blockTimeInSeconds
        // Start is emitted at once. After that, interval emits 0, 1, 2… one per second. With
        // blockTime 60 the ticks are 60 down to 1, then End. The stream completes right after
        // End is emitted.
        return Observable.interval(1, TimeUnit.SECONDS)
            .map { toTimerState(blockTimeInSeconds, it) }
            .takeUntil { it == SmsTimerState.End }
            .startWith(SmsTimerState.Start)
            .scheduleIoToUi(threadScheduler)
    }

    private fun toTimerState(blockTime: Long, time: Long): SmsTimerState {
        // If blockTime is zero or negative, the first emission after Start is End.
        return if (time < blockTime) {
            SmsTimerState.Tick(blockTime - time)
        } else {
            SmsTimerState.End
        }
    }
}
