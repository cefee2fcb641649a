/*
 * Saves the SBP consent choice and then the enabled flag with the same value, reporting progress
 * as an LCEN event stream.
 */
package com.zalsavel.feature.sbp.setup.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class UpdateConsentStatusInteractor @Inject constructor(
    private val sbpRepository: SbpSetupRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * andThen subscribes to updateSbpEnabled only after updateConsentStatus completes, so a
     * consent failure ends the stream with an error and the flag update is never subscribed.
     */
    operator fun invoke(sbpEnabled: Boolean): Observable<LcenState<Unit>> = sbpRepository
        .updateConsentStatus(sbpEnabled)
        .andThen(sbpRepository.updateSbpEnabled(sbpEnabled))
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
