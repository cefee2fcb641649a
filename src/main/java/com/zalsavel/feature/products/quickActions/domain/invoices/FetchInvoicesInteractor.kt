/*
 * Triggers an invoices refresh and maps it to LcenState events on the UI side, alongside the
 * invoice live stream that delivers the actual data.
 */
package com.zalsavel.feature.products.quickActions.domain.invoices

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.invoices.InvoicesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchInvoicesInteractor @Inject constructor(
    private val invoices: InvoicesFeature,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * skipCache is forwarded unchanged, and whether true bypasses stored data is decided by the
     * feature's fetch.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> =
        invoices.fetch(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
