/*
 * Drives the resend countdown for an investment OTP. It emits Start at once, then one state per
 * second derived from the tick index, with defaults used when the OTP gives no timings. The stream
 * never completes, so the subscriber has to dispose it.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val OTP_RESEND_AWAIT_INITIAL_SECONDS = 10
private const val OTP_RESEND_AWAIT_SECONDS = 20

class InvestmentOtpTimerInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(otp: InvestmentSms): Observable<SmsTimerState> {
        val timeoutSeconds = otp.timeoutSeconds ?: OTP_RESEND_AWAIT_INITIAL_SECONDS
        val lifeTimeSeconds = otp.lifeTimeSeconds ?: OTP_RESEND_AWAIT_SECONDS
        return Observable
            .interval(1, TimeUnit.SECONDS)
            .map { toTimerState(timeoutSeconds, lifeTimeSeconds, it) }
            .startWith(SmsTimerState.Start)
            .scheduleIoToUi(threadScheduler)
    }

    companion object {
        private fun toTimerState(timeoutSeconds: Int, lifeTimeSeconds: Int, it: Long) = when {
            // With timeout 10 and lifetime 20, tick 0 gives Tick(10), tick 9 gives Tick(1), ticks
            // 10 to 19 give End, tick 20 gives Expired, and later ticks give End again. If the
            // lifetime is below the timeout, Expired never appears.
            it < timeoutSeconds -> SmsTimerState.Tick(timeoutSeconds - it)
            it.toInt() == lifeTimeSeconds -> SmsTimerState.Expired
            else -> SmsTimerState.End
        }
    }
}
