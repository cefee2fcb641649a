/*
 * Supplies the destination products for a chosen source as a stream of LcenState values. invoke
 * passes the repository and source id to the shared fetchDestinations helper, with false as its
 * last argument. It then wraps that result with toLcenEventObservable and applies scheduleIoToUi.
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

class GetLastDestinationsInteractor @Inject constructor(
    private val repository: InternalTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(sourceId: String): Observable<LcenState<List<BankProduct>>> =
        fetchDestinations(repository, sourceId, false)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
