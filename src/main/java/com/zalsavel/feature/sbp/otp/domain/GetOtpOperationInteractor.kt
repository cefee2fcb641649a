/*
 * Streams the stored OTP operation. The storage emits pairs of an operation and a flag, only the
 * operation is kept, and the work runs on IO with results delivered on the UI thread.
 */
package com.zalsavel.feature.sbp.otp.domain

import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class GetOtpOperationInteractor @Inject constructor(
    private val storage: SbpSetupOtpOperationStorage,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<SbpOtpOperation> = storage.get()
        .map { it.first }
        .scheduleIoToUi(threadScheduler)

}
