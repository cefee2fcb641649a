/*
 * Declares the Retrofit endpoints for listing subscription invoices, loading one invoice's payment
 * details, and updating its paid mark, each returning an RxJava Single. Every body is wrapped in
 * Retrofit's Result, so HTTP and I/O failures arrive as a Result value rather than as an onError
 * signal, and callers must check it. Wrapper pairs each network entity type with the domain type
 * it converts to.
 */
package com.zalsavel.feature.invoices.common.data.network

import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.domain.entity.invoices.InvoicesResponse
import com.zalsavel.feature.invoices.common.data.network.entity.InvoiceNetworkEntity
import com.zalsavel.feature.invoices.common.data.network.entity.InvoicePaymentDetailsNetworkEntity
import com.zalsavel.feature.invoices.common.data.network.entity.InvoicesResponseNetworkEntity
import com.zalsavel.legacy.data.network.api.request.smev.UpdateInvoiceMarkedAsPaidStatusRequest
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface InvoicesApi {

    @GET("v1.3/subscription/invoice/")
    fun getInvoices(): Single<Result<Wrapper<DtoList<InvoiceNetworkEntity, Invoice>, List<Invoice>>>>

    /**
     * Same resource at v1.4; here the body is a response object instead of a DtoList of invoices.
     */
    @GET("v1.4/subscription/invoice/")
    fun getInvoicesWithUpdateDate(): Single<Result<Wrapper<InvoicesResponseNetworkEntity, InvoicesResponse>>>

    @GET("v1.3/subscription/invoice/details/")
    fun getInvoicePaymentDetails(
        @Query("id") invoiceId: String
    ): Single<Result<Wrapper<InvoicePaymentDetailsNetworkEntity, InvoicePaymentDetails>>>

    @PUT("v1.3/subscription/invoice/mark/")
    fun updateInvoiceMarkedAsPaidStatus(
        @Body request: UpdateInvoiceMarkedAsPaidStatusRequest
    ): Single<Result<ServerResponse>>
}
