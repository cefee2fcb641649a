/*
 * Retrofit endpoints for reading the account and for importing an updated email and SNILS.
 */
package com.zalsavel.feature.gosuslugi.data.network

import com.zalsavel.feature.gosuslugi.domain.EsiaAccount
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface GosuslugiApi {
    @GET("v1.0/remote-registration/esia/account")
    fun getEsiaAccount(): Single<Result<Wrapper<EsiaAccountNetworkEntity, EsiaAccount>>>

    @POST("v1.0/remote-registration/esia/import")
    fun updateEsiaAccount(
        @Header("Authorization") superToken: String?,
        @Body request: UpdateEsiaRequest
    ): Single<Result<ServerResponse>>
}
