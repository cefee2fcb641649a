/*
 * Sets the product used by default for SBP operations, or sends none, and reports the outcome as
 * an LCEN event stream with scheduleIoToUi applied.
 */
package com.zalsavel.feature.sbp.setup.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.sbp.setup.domain.enitity.SbpSetupSource
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class UpdateDefaultProductInteractor @Inject constructor(
    private val sbpRepository: SbpSetupRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * A null source reaches the repository as a null product, and the Completable's completion or
     * error becomes the LCEN result.
     */
    operator fun invoke(source: SbpSetupSource?): Observable<LcenState<Unit>> =
        sbpRepository.updateDefaultProduct(source?.product)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
