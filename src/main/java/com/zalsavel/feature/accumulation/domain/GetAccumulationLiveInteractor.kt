/*
 * Forwards the repository's live accumulation stream for one product id with the thread scheduler
 * applied. Unlike the LcenState interactors it leaves values unwrapped, so errors arrive through
 * onError.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Observable
import javax.inject.Inject

class GetAccumulationLiveInteractor @Inject constructor(
    private val accumulationRepository: AccumulationRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String): Observable<Accumulation> {
        return accumulationRepository.getAccumulationLive(bankProductId)
            .scheduleIoToUi(threadScheduler)
    }
}
