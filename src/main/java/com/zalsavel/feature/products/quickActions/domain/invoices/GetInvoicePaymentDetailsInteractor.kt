/*
 * Loads the payment details of one invoice as a single result, moved from the IO side to the UI
 * side by the injected scheduler.
 */
package com.zalsavel.feature.products.quickActions.domain.invoices

import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.feature.api.invoices.InvoicesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetInvoicePaymentDetailsInteractor @Inject constructor(
    private val invoices: InvoicesFeature,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The id is passed as given. Any failure the feature reports for it, such as for an unknown
     * id, reaches the caller as the Single's error.
     */
    operator fun invoke(invoiceId: String): Single<InvoicePaymentDetails> =
        invoices.getInvoicePaymentDetails(invoiceId)
            .scheduleIoToUi(threadScheduler)
}
