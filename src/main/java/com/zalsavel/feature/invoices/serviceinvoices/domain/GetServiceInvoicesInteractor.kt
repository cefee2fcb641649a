/*
 * Streams the invoices for one service whose status is NEW or REJECTED. It first runs a repository
 * fetch, then switches to the repository's live list and filters every emission. scheduleIoToUi
 * picks the threads the work runs on and the thread that receives results.
 */
package com.zalsavel.feature.invoices.serviceinvoices.domain

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetServiceInvoicesInteractor @Inject constructor(
        private val invoicesRepository: InvoicesRepository,
        private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(serviceId: Long): Observable<List<Invoice>> {
        // andThen subscribes to getLive only after fetch completes; if fetch fails, the error ends
        // the stream and no live list is emitted.
        return invoicesRepository.fetch(false)
                .andThen(invoicesRepository.getLive())
                .map { invoicesList ->
                    invoicesList.filter {
                        val statusFilter = it.status == InvoiceStatus.NEW || it.status == InvoiceStatus.REJECTED
                        // For example, with invoke(7), an invoice with status REJECTED and
                        // serviceId 7 is kept. The same invoice is dropped for invoke(8).
                        statusFilter && it.serviceId == serviceId
                    }
                }
                .scheduleIoToUi(threadScheduler)
    }
}
