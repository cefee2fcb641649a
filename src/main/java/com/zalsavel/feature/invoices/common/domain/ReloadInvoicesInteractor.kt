/*
 * Forces an invoices fetch that skips the cache and turns its completion or error into LcenState
 * events.
 */
package com.zalsavel.feature.invoices.common.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ReloadInvoicesInteractor @Inject constructor(
    private val invoicesRepository: InvoicesRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {
        // No list is returned here; callers that need the data observe getLive separately, as
        // GetAllInvoicesInteractor does.
        return invoicesRepository
            .fetch(skipCache = true)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
