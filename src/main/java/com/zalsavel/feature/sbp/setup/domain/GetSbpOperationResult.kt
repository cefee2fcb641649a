/*
 * Streams the Boolean half of the operation pair kept in SbpSetupOtpOperationStorage, with
 * scheduleIoToUi applied.
 */
package com.zalsavel.feature.sbp.setup.domain

import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetSbpOperationResult @Inject constructor(
        private val storage: SbpSetupOtpOperationStorage,
        private val threadScheduler: ThreadScheduler
) {
    /**
     * RequestSbpOtpInteractor stores each newly requested operation paired with false, so a fresh
     * operation reads as false here.
     */
    operator fun invoke(): Observable<Boolean> =
            storage.get().map { it.second }.scheduleIoToUi(threadScheduler)
}
