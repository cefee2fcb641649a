/*
 * Streams the destination products for a given source as LcenState events. They are built by
 * fetchDestinationsWithSbp, wrapped by toLcenEventObservable and scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.internaltransfer.domain.utils.fetchDestinationsWithSbp
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class FetchDestinationsInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The third argument is fixed to true here; its effect is defined by fetchDestinationsWithSbp.
     */
    operator fun invoke(sourceId: String): Observable<LcenState<List<BankProduct>>> =
        fetchDestinationsWithSbp(repository, sourceId, true)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
