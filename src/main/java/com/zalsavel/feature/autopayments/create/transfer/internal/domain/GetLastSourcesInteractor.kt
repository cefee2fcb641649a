/*
 * Supplies the source products as a stream of LcenState values. invoke asks the repository for
 * sources with skipCache = false, converts the Single with toLcenEventObservable and applies
 * scheduleIoToUi. It takes no arguments and keeps no state.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetLastSourcesInteractor @Inject constructor(
    private val repository: InternalTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        repository.fetchSources(skipCache = false)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
