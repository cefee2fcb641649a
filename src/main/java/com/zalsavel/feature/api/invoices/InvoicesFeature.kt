package com.zalsavel.feature.api.invoices

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Class used to get various information about invoices.
 */
interface InvoicesFeature {

    /**
     * Observable on allInvoices
     */
    val allLive: Observable<List<Invoice>>

    /**
     * Loads invoices, optionally skipping the cache.
     */
    fun fetch(skipCache: Boolean): Completable

    /**
     * Returns detailed information about invoice payment by the Invoice ID.
     */
    fun getInvoicePaymentDetails(invoiceId: String): Single<InvoicePaymentDetails>
}
