/*
 * Resends the OTP through the repository and turns the returned sending status into a Completable
 * that either succeeds or fails. The status check runs inside map, so a thrown exception reaches
 * subscribers as an error.
 */
package com.zalsavel.feature.otp.domain

import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus
import com.zalsavel.feature.domain.otp.entity.OtpResendBlockedException
import com.zalsavel.feature.domain.otp.entity.OtpResendTerminalException
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.feature.domain.otp.repository.OtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ResendOtpInteractor @Inject constructor(
    private val repository: OtpRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Completable =
        repository.resend()
            .scheduleIoToUi(threadScheduler)
            .map(this::checkResendResult)
            .ignoreElement()

    /**
     * TOO_MANY_OTP with blockTimeInSeconds 60 fails with OtpResendBlockedException(60),
     * TOO_MANY_WRONG_CODE fails with no time, and any other status completes.
     */
    private fun checkResendResult(it: OtpSendingResult): OtpSendingResult {
        return when (it.status) {
            OtpOperationStatus.TOO_MANY_OTP -> throw OtpResendBlockedException(it.blockTimeInSeconds)
            OtpOperationStatus.TOO_MANY_WRONG_CODE -> throw OtpResendTerminalException()
            else -> it
        }
    }
}
