/*
 * Requests verification parameters for a remote client from the registration repository and turns
 * the result into a stream of LcenState events, then applies scheduleIoToUi.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.feature.registration.remote.sumsub.domain.model.SumSubParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetSumSubTokenInteractor @Inject constructor(
    private val remoteRegistrationRepository: RemoteRegistrationRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The id is passed on unchecked, so an empty or unknown id is left to the repository.
     * Conversion to LcenState happens before scheduling, so the state events are emitted under
     * that scheduling.
     */
    operator fun invoke(remoteClientId: String): Observable<LcenState<SumSubParams>> =
        remoteRegistrationRepository.getSumSubToken(remoteClientId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
