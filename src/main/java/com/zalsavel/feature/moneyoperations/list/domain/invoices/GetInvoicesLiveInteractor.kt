/*
 * Provides the repository's live invoices stream, filtering each emitted list before scheduling it
 * with scheduleIoToUi.
 */
package com.zalsavel.feature.moneyoperations.list.domain.invoices

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoiceStatus
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetInvoicesLiveInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<Invoice>> {
        return repository
            .getInvoicesLive()
            .map { it.filterInvoices() }
            .scheduleIoToUi(threadScheduler)
    }

    // Keeps only NEW or REJECTED invoices that are not marked as paid
    private fun List<Invoice>.filterInvoices(): List<Invoice> {
        // Kept invoices stay in their original order.
        val filteredInvoices = mutableListOf<Invoice>()
        for (index in indices) {
            // Worked case: a NEW invoice that is not marked as paid is kept, a REJECTED one that
            // is marked as paid is dropped, and any other status is dropped regardless of the
            // flag.
            if (!((this[index].status != InvoiceStatus.NEW && this[index].status != InvoiceStatus.REJECTED) || this[index].markedAsPaid)) {
                filteredInvoices.add(this[index])
            }
        }
        return filteredInvoices
    }
}
