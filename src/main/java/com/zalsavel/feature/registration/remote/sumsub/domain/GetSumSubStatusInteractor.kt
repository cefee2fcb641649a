/*
 * Exposes the stored verification status as an Observable, passed through scheduleIoToUi with the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain

import com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetSumSubStatusInteractor @Inject constructor(
    private val sumSubStorage: SumSubStorage,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Returns the storage's statusLive observable with only scheduling added; no value is read or
     * cached here.
     */
    operator fun invoke(): Observable<SumSubStatus> = sumSubStorage
        .statusLive
        .scheduleIoToUi(threadScheduler)
}
