/*
 * Loads the products that can act as transfer sources and delivers them as an LcenState stream.
 * The stream is scheduled through the injected scheduler.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable

import javax.inject.Inject

class FetchSourcesInteractor @Inject constructor(
    private val repository: InternalTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> {
        // Passes the same fixed true flag to fetchSources that FetchTransferDataInteractor passes.
        return repository.fetchSources(true)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
