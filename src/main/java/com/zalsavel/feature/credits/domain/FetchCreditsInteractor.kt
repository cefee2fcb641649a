/*
 * Turns a credits fetch into a stream of LCEN states for the caller, forwarding the skipCache flag
 * unchanged to the repository.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class FetchCreditsInteractor @Inject constructor(
    private val repository: CreditsListRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The state type is LcenState<Unit> because the underlying Completable yields no value.
     */
    operator fun invoke(
        skipCache: Boolean
    ): Observable<LcenState<Unit>> = repository.fetchCredits(skipCache).toLcenEventObservable()
        .scheduleIoToUi(scheduler)
}
