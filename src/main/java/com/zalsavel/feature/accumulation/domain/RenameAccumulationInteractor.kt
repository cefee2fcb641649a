/*
 * Renames an accumulation through the repository and emits the Accumulation the repository returns
 * as LcenState events, with threading applied by scheduleIoToUi.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Observable
import javax.inject.Inject

class RenameAccumulationInteractor @Inject constructor(
    private val accumulationRepository: AccumulationRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * The whole Accumulation goes to the repository together with newName, and no trimming or
     * empty-name check happens here.
     */
    operator fun invoke(accumulation: Accumulation, newName: String): Observable<LcenState<Accumulation>> {
        return accumulationRepository
            .rename(accumulation, newName)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
