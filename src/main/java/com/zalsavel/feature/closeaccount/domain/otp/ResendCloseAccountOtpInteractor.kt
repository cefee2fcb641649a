/*
 * Resends the close-account one-time code: it asks the OTP repository to resend, wraps the outcome
 * as a stream of LcenState events carrying an OtpSendingResult, and applies the injected
 * ThreadScheduler through scheduleIoToUi.
 */
package com.zalsavel.feature.closeaccount.domain.otp

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.repository.otp.OtpDataRepository
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ResendCloseAccountOtpInteractor @Inject constructor(
    private val repository: OtpDataRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each call builds a new stream, and the OtpSendingResult it delivers carries the
     * blockTimeInSeconds that the timer interactor in this package counts down from.
     */
    operator fun invoke(): Observable<LcenState<OtpSendingResult>> {
        return repository.resend()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
