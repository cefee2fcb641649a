/*
 * Declares the Retrofit HTTP endpoints for the code-scan feature: turning a scanned QR code into a
 * payment scheme or a list of services, fetching a service's field scheme, validating filled-in
 * fields, and reading a recognition-limit flag. Every call returns an RxJava Single wrapping a
 * Retrofit Result, so HTTP and transport failures arrive as values to inspect rather than as
 * stream errors.
 */
package com.zalsavel.feature.codescan.network

import com.zalsavel.domain.entity.codescan.ServiceDomainEntity
import com.zalsavel.feature.codescan.network.entity.request.GetSchemeByQrCodeRequest
import com.zalsavel.feature.codescan.network.entity.request.GetServiceSchemeRequest
import com.zalsavel.feature.codescan.network.entity.request.ValidateSchemeRequest
import com.zalsavel.feature.codescan.network.entity.response.IsSmartIdEngineLimitExceededResponse
import com.zalsavel.feature.codescan.network.entity.response.ServiceNetworkEntity
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface CodeScanApi {

    /**
     * Uses the same request body as getQrCodeServices but version 1.3 of the path, and decodes the
     * response as one payment scheme.
     */
    @POST("v1.3/payment/requisites/qrCode/")
    fun getSchemeByQrCode(
        @Body request: GetSchemeByQrCodeRequest,
    ):
        Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    /**
     * Version 1.4 of the same path returns a list of services, mapped from DtoList to domain
     * service entities.
     */
    @POST("v1.4/payment/requisites/qrCode/")
    fun getQrCodeServices(
        @Body request: GetSchemeByQrCodeRequest,
    ):
            Single<Result<Wrapper<DtoList<ServiceNetworkEntity, ServiceDomainEntity>, List<ServiceDomainEntity>>>>

    /**
     * Posts a service id with requisite code/value pairs to get that service's field scheme.
     */
    @POST("v1.0/payment/requisites/fields/")
    fun getServiceScheme(
        @Body request: GetServiceSchemeRequest
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    /**
     * Sends the filled scheme fields and receives a checked scheme back.
     */
    @POST("v1.2/payment/payment/check/")
    fun validatePaymentScheme(
        @Body request: ValidateSchemeRequest
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    /**
     * Takes no body, and the wrapped response maps to a Boolean limit flag.
     */
    @GET("v1.0/payment/requisites/new-lib-limit")
    fun isSmartIdEngineLimitExceeded(): Single<Result<Wrapper<IsSmartIdEngineLimitExceededResponse, Boolean>>>
}
