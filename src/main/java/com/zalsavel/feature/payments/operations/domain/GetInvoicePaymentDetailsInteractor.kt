/*
 * Loads payment details for a single invoice from InvoicesRepository as a
 * Single<InvoicePaymentDetails>, passing invoiceId through unchanged and applying threadScheduler
 * through scheduleIoToUi. Nothing here wraps the result in LcenState, so callers handle the
 * Single's errors directly.
 */
package com.zalsavel.feature.payments.operations.domain

import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetInvoicePaymentDetailsInteractor @Inject constructor(
    private val invoicesRepository: InvoicesRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(invoiceId: String): Single<InvoicePaymentDetails> {
        return invoicesRepository.getInvoicePaymentDetails(
            invoiceId
        ).scheduleIoToUi(threadScheduler)
    }
}
