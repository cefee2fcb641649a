/*
 * Fetches one card by id with the caller's skipCache flag and reports progress as LcenState<Unit>.
 * Between that conversion and scheduleIoToUi, the stream passes through lceFilterDelay with
 * IsLoadingFilter and the values 200L and 0L.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.rxoperator.lceFilterDelay
import io.reactivex.Observable
import javax.inject.Inject

class FetchCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(bankProductId: String, skipCache: Boolean): Observable<LcenState<Unit>> =
        cardRepository.fetchCard(bankProductId, skipCache)
            .toLcenEventObservable()
            .lceFilterDelay(IsLoadingFilter, 200L, 0L)
            .scheduleIoToUi(threadScheduler)
}
