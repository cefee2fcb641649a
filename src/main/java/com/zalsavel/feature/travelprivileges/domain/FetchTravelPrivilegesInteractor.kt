/*
 * Wraps the repository refresh, a Completable that carries no data, as an Observable of
 * LcenState<Unit>, so callers get progress and outcome as events instead of a bare completion.
 */
package com.zalsavel.feature.travelprivileges.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class FetchTravelPrivilegesInteractor @Inject constructor(
    private val repository: TravelPrivilegesRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * skipCache is passed to the repository unchanged, so any caching choice is made there.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> {
        return repository
            .fetchTravelPrivileges(skipCache = skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
