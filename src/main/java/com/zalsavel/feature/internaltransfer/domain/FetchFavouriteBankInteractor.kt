/*
 * Fetches the SBP default client for a source product and wraps the result in LcenState events
 * through toLcenEventObservable. Scheduling is applied by scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import io.reactivex.Observable
import javax.inject.Inject

class FetchFavouriteBankInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * sourceId is forwarded as it is, with no checks in this class.
     */
    operator fun invoke(sourceId: String): Observable<LcenState<TransferClient>> =
        repository.fetchSbpDefaultBankId(sourceId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
