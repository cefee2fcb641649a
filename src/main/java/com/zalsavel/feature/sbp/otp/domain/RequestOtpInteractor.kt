/*
 * Requests a new OTP from the repository and, on success, stores the returned operation paired
 * with false, which ValidateOtpInteractor later replaces with true. Work runs on IO and results
 * arrive on the UI thread.
 */
package com.zalsavel.feature.sbp.otp.domain

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class RequestOtpInteractor @Inject constructor(
    private val repository: SbpOtpRepository,
    private val storage: SbpSetupOtpOperationStorage,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Single<SbpOtpOperation> {
        return repository.requestOtp()
            .doOnSuccess { operation ->
                storage.set(operation to false)
            }
            .scheduleIoToUi(threadScheduler)
    }

}
