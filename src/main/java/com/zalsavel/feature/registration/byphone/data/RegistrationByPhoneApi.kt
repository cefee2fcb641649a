/*
 * Declares the Retrofit endpoint that registers a user by phone number and birth date.
 */
package com.zalsavel.feature.registration.byphone.data

import com.zalsavel.feature.registration.byphone.data.entity.RegisterByPhoneRequest
import com.zalsavel.feature.registration.byphone.data.entity.RegistrationResultNetworkEntity
import com.zalsavel.feature.registration.byphone.domain.entity.RegistrationResult
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationByPhoneApi {

    /**
     * The Result type carries network failures as values rather than stream errors, so the
     * converter can still read the body's code and message.
     */
    @POST("auth/registration/phone/")
    fun registerByPhone(
            @Body request: RegisterByPhoneRequest
    ): Single<Result<Wrapper<RegistrationResultNetworkEntity, RegistrationResult>>>

}
