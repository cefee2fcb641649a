/*
 * Emits the card's close conditions, already held in memory, as an LcenState stream. It reads the
 * stored CardCloseable once, wraps it with toLcenEventObservable, and switches threads with
 * scheduleIoToUi.
 */
package com.zalsavel.feature.cardclose.unclosable.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardclose.close.domain.CardCloseConditionStorage
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetCardCloseConditionsInteractor @Inject constructor(
    private val cardCloseConditionStorage: CardCloseConditionStorage,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<LcenState<CardCloseable>> {
        // Throws IllegalArgumentException at call time, before any subscription, if nothing is
        // stored. The value is captured now, so later storage writes do not reach this stream.
        val cardClosable = requireNotNull(cardCloseConditionStorage.cardClosable)
        val source = Single
            .just(cardClosable)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
        return source
    }
}
