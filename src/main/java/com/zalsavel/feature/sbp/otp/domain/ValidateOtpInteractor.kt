/*
 * Validates an entered code against an operation through the repository. On success it stores that
 * operation paired with true. On failure it rethrows a server error with code
 * BUSINESS_TooManyWrongCode as TooManyOtpAttemptsError and passes every other error through
 * unchanged. Work runs on IO with results on the UI thread.
 */
package com.zalsavel.feature.sbp.otp.domain

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class ValidateOtpInteractor @Inject constructor(
    private val repository: SbpOtpRepository,
    private val storage: SbpSetupOtpOperationStorage,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(
        operation: SbpOtpOperation,
        otp: String,
    ): Completable = repository
        .validateOtp(
            otp = otp,
            operationId = operation.operationId,
            operationControlValue = operation.operationControlValue,
        )
        .doOnComplete {
            // The storage is written only on success, so a failed attempt leaves the stored flag
            // as it was.
            storage.set(operation to true)
        }
        .onErrorResumeNext { error ->
            val serverException = error as? ServerException
            if (serverException != null) {
                // The server's code and message are copied into the new error, so callers can
                // still read them.
                if (serverException.code == "BUSINESS_TooManyWrongCode") {
                    Completable.error(
                        TooManyOtpAttemptsError(
                            code = serverException.code,
                            message = serverException.message,
                        )
                    )
                } else {
                    Completable.error(error)
                }
            } else Completable.error(error)
        }
        .scheduleIoToUi(threadScheduler)

}
