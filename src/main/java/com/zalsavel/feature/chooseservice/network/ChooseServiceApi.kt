/*
 * Declares the Retrofit endpoints that fetch a service's payment scheme and that check a filled-in
 * scheme, each sent as a POST with a JSON body. Both return a Single of Retrofit's Result, so
 * transport failures arrive inside the Result instead of as a Single error.
 */
package com.zalsavel.feature.chooseservice.network

import com.zalsavel.feature.chooseservice.network.entity.request.GetServiceSchemeRequest
import com.zalsavel.feature.chooseservice.network.entity.request.ValidateSchemeRequest
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface ChooseServiceApi {

    @POST("v1.0/payment/requisites/fields/")
    fun getServiceScheme(@Body request: GetServiceSchemeRequest): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    @POST("v1.2/payment/payment/check/")
    fun validatePaymentScheme(@Body request: ValidateSchemeRequest): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

}
