/*
 * Exposes the repository's payment-details lookup for one invoice as a single-value stream, with
 * threading applied through scheduleIoToUi and the injected ThreadScheduler.
 */
package com.zalsavel.feature.invoices.common.domain

import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetInvoicePaymentDetailsInteractor @Inject constructor(
    private val invoicesRepository: InvoicesRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(invoiceId: String): Single<InvoicePaymentDetails> {
        // The id is passed on without checks, and any failure arrives as the Single's error.
        return invoicesRepository.getInvoicePaymentDetails(invoiceId).scheduleIoToUi(threadScheduler)
    }
}
