/*
 * Turns the repository's eligibility check into an observable stream of LcenState events for the
 * presentation layer. Work is scheduled from IO to the UI thread with the injected
 * ThreadScheduler, so subscribers can update views directly.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CheckClientCanOrderCardInteractor @Inject constructor(private val cardShowcaseRepository: CardShowcaseRepository,
                                                            private val threadScheduler: ThreadScheduler) {

    /**
     * Each call asks the repository for a new Single, so every invocation builds its own
     * independent check chain.
     */
    operator fun invoke(): Observable<LcenState<CheckClientCanOrderCardResult>> {
        return cardShowcaseRepository.checkClientCanOrderCard()
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }
}
