/*
 * Declares the invoice data operations the interactors build on: live streams to observe, a
 * Completable fetch to refresh them, and lookups or updates by invoice id.
 */
package com.zalsavel.feature.invoices.common.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface InvoicesRepository {

    fun getLive(): Observable<List<Invoice>>
    fun getUpdateDateLive(): Observable<Optional<DateTime>>
    /**
     * The shown interactors pass false when the list is first loaded and true for an explicit
     * reload.
     */
    fun fetch(skipCache: Boolean): Completable
    fun getInvoicePaymentDetails(invoiceId: String): Single<InvoicePaymentDetails>
    fun updateInvoiceMarkedAsPaidStatus(invoiceId: String, markedAsPaid: Boolean): Completable
}
