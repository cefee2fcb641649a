/*
 * Loads the loyalty guide entries and emits them as an LCEN state stream, holding the result until
 * at least one second has passed.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyGuide
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetLoyaltyGuideInteractor @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<LoyaltyGuide>>> {
        return Single.zip(
            loyaltyRepository.getLoyaltyGuide(),
            Single.timer(1, TimeUnit.SECONDS),
            ::takeFirst
        )
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * The timer's value is dropped and only the guide list is kept.
     */
    private fun takeFirst(list: List<LoyaltyGuide>, timerValue: Long) = list
}
