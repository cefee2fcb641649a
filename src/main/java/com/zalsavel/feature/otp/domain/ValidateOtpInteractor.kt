/*
 * Sends an entered code to the repository for checking and reports the outcome as a Completable.
 * It completes for any result that is not an OtpValidationError and otherwise fails with an
 * exception chosen by the status.
 */
package com.zalsavel.feature.otp.domain

import com.zalsavel.feature.domain.otp.entity.OtpOperationStatus
import com.zalsavel.feature.domain.otp.entity.OtpValidationBlockedException
import com.zalsavel.feature.domain.otp.entity.OtpValidationException
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import com.zalsavel.feature.domain.otp.entity.OtpValidationTerminalException
import com.zalsavel.feature.domain.otp.repository.OtpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ValidateOtpInteractor @Inject constructor(
    private val repository: OtpRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(otp: String): Completable =
        repository.validate(otp)
            .scheduleIoToUi(threadScheduler)
            .map(this::checkValidationResult)
            .ignoreElement()

    private fun checkValidationResult(it: OtpValidationResult) {
        if (it is OtpValidationResult.OtpValidationError) {
            when (it.status) {
                // Unlike resend, too many wrong codes here is a timed block carrying
                // blockTimeInSeconds, while EXCEPTION is terminal and any other error status gives
                // a plain OtpValidationException.
                OtpOperationStatus.TOO_MANY_WRONG_CODE -> throw OtpValidationBlockedException(it.blockTimeInSeconds)
                OtpOperationStatus.EXCEPTION -> throw OtpValidationTerminalException()
                else -> throw OtpValidationException()
            }
        }
    }
}
