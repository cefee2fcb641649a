/*
 * Hands callers the repository's normalAccumulationsLive stream after applying scheduleIoToUi with
 * the injected ThreadScheduler. Nothing is filtered or mapped here, so the list contents and the
 * number of emissions come entirely from the repository.
 */
package com.zalsavel.feature.accumulations.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Observable
import javax.inject.Inject

internal class GetNormalAccumulationsLiveInteractor @Inject constructor(
    private val repository: AccumulationsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<Accumulation>> = repository.normalAccumulationsLive()
        .scheduleIoToUi(scheduler)
}
