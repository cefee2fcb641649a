/*
 * Builds the limits stream: it fetches the whole list of limits rows from the repository, wraps it
 * as an LcenState stream and applies scheduleIoToUi. It takes no card id, so every call makes the
 * same request.
 */
package com.zalsavel.feature.cardtariff.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class LimitsInfoInteractor @Inject constructor(
    private val tariffRepository: TariffRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<LimitsBlockItems>>> {
        // Each wrapper is applied in turn: the Single becomes an LcenState stream first, and the
        // scheduling is added last.
        return tariffRepository.getLimitsInfo()
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

}
