/*
 * Streams the invoices still awaiting payment. A fetch that may use the cache runs first, and then
 * the repository's live list is read. Each list it emits is filtered before going to the caller,
 * with threading set by scheduleIoToUi.
 */
package com.zalsavel.feature.invoices.common.domain

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAllInvoicesInteractor @Inject constructor(
    private val invoicesRepository: InvoicesRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<List<Invoice>> {
        // getLive is subscribed only after fetch completes, so a failing fetch ends the stream
        // with its error and no list is emitted.
        return invoicesRepository
            .fetch(false)
            .andThen(invoicesRepository.getLive())
            .map { filterPendingInvoices(it) }
            .scheduleIoToUi(threadScheduler)
    }

    // Keeps new or rejected invoices that have not been marked as paid
    private fun filterPendingInvoices(invoicesList: List<Invoice>): List<Invoice> {
        return invoicesList.filter {
            // Because && binds tighter than ||, this reads as not((neither NEW nor REJECTED) or
            // markedAsPaid). For example, REJECTED and unpaid gives not(false or false), so it is
            // kept, while NEW and marked paid gives not(false or true), so it is dropped.
            !(it.status != InvoiceStatus.NEW &&
                it.status != InvoiceStatus.REJECTED ||
                it.markedAsPaid)
        }
    }
}
