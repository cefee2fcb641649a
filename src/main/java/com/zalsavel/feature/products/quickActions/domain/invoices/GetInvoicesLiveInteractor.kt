/*
 * Provides a live stream of invoices that still need action, filtering each emitted list before it
 * reaches the UI side.
 */
package com.zalsavel.feature.products.quickActions.domain.invoices

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.feature.api.invoices.InvoicesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import javax.inject.Inject

class GetInvoicesLiveInteractor @Inject constructor(
    private val invoices: InvoicesFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<Invoice>> =
        invoices.allLive
            .filterList {
                (it.status == InvoiceStatus.NEW || it.status == InvoiceStatus.REJECTED)
                    && !it.markedAsPaid
            }
            .scheduleIoToUi(threadScheduler)
}
