/*
 * Declares the Retrofit endpoints of remote registration: registering a client, sending and
 * validating an OTP, fetching a SumSub token and form directory data, saving agreements, checking
 * uniqueness and submitting the profile form. Each call returns a Single of Result, so HTTP and
 * network failures arrive as Result values that callers unwrap, not as stream errors. Typed
 * payloads come back inside a Wrapper that pairs a network entity with its domain model, and the
 * remaining calls use ServerResponse.
 */
package com.zalsavel.feature.registration.common.data.network

import com.zalsavel.feature.registration.common.data.network.entity.RemoteClientIdRequest
import com.zalsavel.feature.registration.common.data.network.entity.RemoteRegistrationFormDataNetworkEntity
import com.zalsavel.feature.registration.remote.esia.data.SaveEsiaAgreementsRequest
import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.feature.registration.remote.sumsub.data.SumSubParamsNetworkEntity
import com.zalsavel.feature.registration.remote.sumsub.domain.model.SumSubParams
import com.zalsavel.feature.registration.validateotp.data.OtpResendNetworkEntity
import com.zalsavel.feature.registration.validateotp.data.OtpValidateNetworkEntity
import com.zalsavel.feature.registration.validateotp.data.ValidateOtpRequest
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.data.entity.network.registration.RegistrationPanDataEntity
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData
import io.reactivex.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from adding wildcards to the generated Java signatures, so Retrofit sees plain
 * types such as Map<String, Object> for the form body.
 */
@JvmSuppressWildcards
interface RemoteRegistrationApi {

    @POST("v1.0/remote-registration/registration")
    fun register(@Body remoteClientIdRequest: RemoteClientIdRequest):
        Single<Result<Wrapper<RegistrationPanDataEntity, RegistrationPanData>>>

    /**
     * The client id goes in the URL path, and no request body is sent.
     */
    @POST("v1.0/remote-registration/client/{remoteClientId}/otp/send")
    fun sendOtp(@Path("remoteClientId") remoteClientId: String):
        Single<Result<Wrapper<OtpResendNetworkEntity, OtpResend>>>

    @POST("v1.0/remote-registration/client/{remoteClientId}/otp/validate")
    fun validateOtp(
        @Path("remoteClientId") remoteClientId: String,
        @Body validateOtpRequest: ValidateOtpRequest
    ): Single<Result<Wrapper<OtpValidateNetworkEntity, OtpValidate>>>

    /**
     * Here and in checkClientUniqueness the client id travels as a query parameter, not as a path
     * segment.
     */
    @GET("v1.0/remote-registration/sumsub/token")
    fun getSumSubToken(@Query("remoteClientId") remoteClientId: String):
        Single<Result<Wrapper<SumSubParamsNetworkEntity, SumSubParams>>>

    @POST("v1.0/remote-registration/agreement")
    fun saveEsiaAgreements(@Body request: SaveEsiaAgreementsRequest): Single<Result<ServerResponse>>

    @GET("v1.0/remote-registration/directory")
    fun getRemoteRegistrationFormData():
        Single<Result<Wrapper<RemoteRegistrationFormDataNetworkEntity, RemoteRegistrationFormData>>>

    @GET("v1.0/remote-registration/client-verifier/uniqueness")
    fun checkClientUniqueness(@Query("remoteClientId") remoteClientId: String): Single<Result<ServerResponse>>

    /**
     * The form is sent as a free-form map, serialized by the configured converter with no fixed
     * schema.
     */
    @POST("v1.0/remote-registration/profile")
    fun sendRemoteRegistrationForm(@Body data: Map<String, Any>): Single<Result<ServerResponse>>
}
