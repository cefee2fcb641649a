/*
 * Checks whether the client may order an additional card: the repository's Single is turned into
 * an LcenState observable and scheduled through the ThreadScheduler, so a screen can subscribe and
 * render each state.
 */
package com.zalsavel.feature.additionalcard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CheckClientCanOrderAdditionalCardInteractor @Inject constructor(
    private val additionalCardsRepository: AdditionalCardsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Takes no arguments; which client is checked is left to the repository.
     */
    operator fun invoke(): Observable<LcenState<CheckClientCanOrderCardResult>> =
        additionalCardsRepository.checkClientCanOrderAdditionalCard()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
