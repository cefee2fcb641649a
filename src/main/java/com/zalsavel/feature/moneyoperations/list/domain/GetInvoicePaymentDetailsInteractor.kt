/*
 * Passes the invoice id straight to the repository to get its payment details as a Single, adding
 * only scheduling through the injected ThreadScheduler, so repository errors reach the subscriber
 * unchanged.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetInvoicePaymentDetailsInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(invoiceId: String): Single<InvoicePaymentDetails> {
        return repository.getInvoicePaymentDetails(invoiceId)
            .scheduleIoToUi(threadScheduler)
    }
}
