/*
 * Declares the Retrofit endpoints for the user's emails: listing them, requesting an add or an
 * edit, resending and validating an OTP, and deleting an email. Each call returns a Single of
 * Retrofit's Result, which carries either the HTTP response or the transport error as a value
 * instead of failing the Single. Add, edit and resend return OTP details, wrapped together with
 * the domain OtpResponse type; validate and delete return only a plain ServerResponse. Edit and
 * delete put the email id into the path, while add and edit send the address in a UserEmailRequest
 * body.
 */
package com.zalsavel.feature.useremail.data.network

import com.zalsavel.feature.useremail.confirm.data.ValidateOtpRequest
import com.zalsavel.feature.useremail.data.network.entity.OtpResponseNetworkEntity
import com.zalsavel.feature.useremail.domain.entity.OtpResponse
import com.zalsavel.feature.useremail.edit.data.network.UserEmailRequest
import com.zalsavel.feature.useremail.list.data.entity.UserEmailListResponseNetworkEntity
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserEmailApi {

    @GET("v1.0/client-info/email")
    fun getUserEmails(): Single<Result<Wrapper<UserEmailListResponseNetworkEntity, List<UserEmail>>>>

    @POST("v1.0/client-info/email/request")
    fun addUserEmail(@Body request: UserEmailRequest): Single<Result<Wrapper<OtpResponseNetworkEntity, OtpResponse>>>

    @PUT("v1.0/client-info/email/request/{id}")
    fun editUserEmail(
        @Path("id") id: String,
        @Body request: UserEmailRequest
    ): Single<Result<Wrapper<OtpResponseNetworkEntity, OtpResponse>>>

    @POST("v1.0/client-info/email/otp/resend")
    fun resendOtp(): Single<Result<Wrapper<OtpResponseNetworkEntity, OtpResponse>>>

    @POST("v1.0/client-info/email/otp/validate")
    fun validateOtp(@Body request: ValidateOtpRequest): Single<Result<ServerResponse>>

    @DELETE("v1.0/client-info/email/{id}")
    fun deleteUserEmail(@Path("id") id: String): Single<Result<ServerResponse>>

}
