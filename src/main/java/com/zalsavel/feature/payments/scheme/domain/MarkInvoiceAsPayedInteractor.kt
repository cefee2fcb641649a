/*
 * Turns the repository call that updates an invoice's marked-as-paid status into an Observable of
 * LcenState<Unit>. It converts the Single with toLcenEventObservable, then applies scheduleIoToUi
 * with the injected ThreadScheduler.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class MarkInvoiceAsPayedInteractor @Inject constructor(
    private val invoicesRepository: InvoicesRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * markedAsPaid is passed through unchanged, so one call can both set and clear the status. The
     * result carries only Unit, so callers act on the state alone.
     */
    operator fun invoke(invoiceId: String, markedAsPaid: Boolean): Observable<LcenState<Unit>> {
        return invoicesRepository.updateInvoiceMarkedAsPaidStatus(invoiceId, markedAsPaid)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
