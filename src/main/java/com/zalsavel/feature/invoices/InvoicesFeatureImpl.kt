/*
 * Exposes the invoices feature to the rest of the app by handing each call straight to
 * InvoicesRepository, with no caching, mapping or scheduling of its own.
 */
package com.zalsavel.feature.invoices

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.feature.api.invoices.InvoicesFeature
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class InvoicesFeatureImpl @Inject constructor(
    private val invoicesRepository: InvoicesRepository
) : InvoicesFeature {

    override fun fetch(skipCache: Boolean): Completable = invoicesRepository.fetch(skipCache)

    /**
     * A getter, not a stored value, so every read calls getLive again and can return a new
     * Observable.
     */
    override val allLive: Observable<List<Invoice>> get() = invoicesRepository.getLive()

    override fun getInvoicePaymentDetails(invoiceId: String): Single<InvoicePaymentDetails> =
        invoicesRepository.getInvoicePaymentDetails(invoiceId)
}
