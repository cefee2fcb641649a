/*
 * Retrofit declaration of one PUT call that stores the passport-invalid alert flag on the server,
 * returned as an Rx Single wrapping the raw Result.
 */
package com.zalsavel.feature.userpassport.data.network

import com.zalsavel.feature.userpassport.data.network.entity.SetShowPassportInvalidAlertRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.PUT

interface UserPassportApi {

    @PUT("v1.0/client-info/set-param/")
    fun setShowPassportInvalidAlert(@Body request: SetShowPassportInvalidAlertRequest): Single<Result<ServerResponse>>
}
