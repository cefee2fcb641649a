/*
 * Keeps invoices in local storage and syncs them with InvoicesApi. fetch loads from the network
 * only when forced or when storage is empty. getLive and getUpdateDateLive observe storage, so
 * subscribers see whatever fetchInvoices writes. Fetched payment details are also turned into
 * scheme params and stored for the payment flow when the invoice is cached locally. Marking an
 * invoice as paid sends the request first and then patches only the stored invoice.
 */
package com.zalsavel.feature.invoices.common.data

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.data.storage.invoices.InvoicesStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.domain.payments.mapper.toStorageEntity
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.feature.invoices.common.domain.converter.mapInvoicePaymentDetailsToSchemeParams
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.request.smev.UpdateInvoiceMarkedAsPaidStatusRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class InvoicesDataRepository @Inject constructor(
    private val api: InvoicesApi,
    private val invoicesStorage: InvoicesStorage,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
    private val resourceReader: ResourceReader,
) : InvoicesRepository {

    override fun fetch(skipCache: Boolean): Completable {
        // The defer makes the skipCache and isEmpty decision at subscription time, so a
        // Completable built early and subscribed later still checks the current storage.
        return Completable.defer {
            when {
                skipCache -> fetchInvoices()

                // If storage already holds invoices and skipCache is false, no request is made and
                // the Completable completes at once.
                invoicesStorage.isEmpty() -> fetchInvoices()

                else -> Completable.complete()
            }
        }
    }

    override fun getLive(): Observable<List<Invoice>> = invoicesStorage.getAllLive()

    override fun getUpdateDateLive(): Observable<Optional<DateTime>> {
        return invoicesStorage.updateDateLive()
    }

    override fun getInvoicePaymentDetails(invoiceId: String): Single<InvoicePaymentDetails> {
        return api.getInvoicePaymentDetails(invoiceId)
            .convert()
            .doOnSuccess { invoicePaymentDetails ->
                invoicesStorage.getById(invoiceId)?.let { invoice ->
                    val schemeParams = mapInvoicePaymentDetailsToSchemeParams(
                        invoice = invoice,
                        invoicePaymentDetails = invoicePaymentDetails,
                        resourceReader = resourceReader,
                    )
                    saveSchemeParams(schemeParams)
                }
            }
    }

    override fun updateInvoiceMarkedAsPaidStatus(invoiceId: String, markedAsPaid: Boolean): Completable {
        val params = UpdateInvoiceMarkedAsPaidStatusRequest(
            invoiceId = invoiceId,
            markedAsPaid = markedAsPaid,
        )
        // Storage is written only in doOnComplete, so a failed request leaves the local paid flag
        // unchanged and still reports the error.
        return api.updateInvoiceMarkedAsPaidStatus(params)
            .convertOperationResult()
            // Only the changed invoice is updated locally
            .doOnComplete { invoicesStorage.updateMarkedAsPaidStatus(invoiceId, markedAsPaid) }
    }

    private fun fetchInvoices(): Completable {
        // The feature point selects the endpoint. When it is enabled, the response's server date
        // is stored as the update date before the invoices. When it is disabled, only the invoices
        // are stored and the update date is left as it was.
        return when (flipperPointIsEnabled(Features.invoicesUpdateDate)) {
            true -> api.getInvoicesWithUpdateDate()
                .convert()
                .flatMapCompletableAction { response ->
                    invoicesStorage.setUpdateDate(response.responseDate)
                    invoicesStorage.set(response.invoices)
                }

            false -> api.getInvoices()
                .convert()
                .flatMapCompletableAction { invoices ->
                    invoicesStorage.set(invoices)
                }
        }
    }

    private fun saveSchemeParams(schemeParams: SchemeParams?) {
        // The safe call lets a null SchemeParams reach storage as null instead of being converted.
        paymentSchemeParamsStorage.set(schemeParams?.toStorageEntity())
    }
}
