/*
 * Retrofit definition of the credentials endpoint. When superToken is null, Retrofit leaves out
 * the Authorization header, so the request is sent without it.
 */
package com.zalsavel.feature.session.changepin.data.network

import com.zalsavel.feature.session.changepin.data.network.entity.ChangePasswordRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChangePinApi {

    @POST("uidm-webapi-1/customers/@me/credentials")
    fun changePassword(
        @Header("Authorization") superToken: String?,
        @Body request: ChangePasswordRequest
    ): Completable
}
