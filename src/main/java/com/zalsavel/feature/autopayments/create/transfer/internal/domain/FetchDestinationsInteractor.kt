/*
 * Loads the products that can receive a transfer from the given source id. They are delivered as
 * an LcenState stream scheduled through the injected scheduler.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.utils.fetchDestinations
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable

import javax.inject.Inject

class FetchDestinationsInteractor @Inject constructor(
        private val repository: InternalTransferAutopaymentRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(sourceId: String): Observable<LcenState<List<BankProduct>>> {
        // The second argument is always true here. Its meaning is defined by the repository, and
        // this interactor offers no way to change it.
        return repository.fetchDestinations(sourceId, true)
                .toLcenEventObservable()
                .scheduleIoToUi(scheduler)
    }
}
