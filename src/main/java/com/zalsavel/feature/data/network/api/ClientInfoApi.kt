/*
 * Retrofit endpoint that reads the client's phone information, wrapped so that the response
 * converts to the domain ClientPhoneInfo.
 */
package com.zalsavel.feature.data.network.api

import com.zalsavel.domain.entity.client.ClientPhoneInfo
import com.zalsavel.feature.data.network.entity.clientinfo.ClientPhoneInfoNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface ClientInfoApi {

    /**
     * Result lets the Single emit a value for HTTP and network failures as well, not only for
     * success.
     */
    @GET("v1.0/client-info/phone")
    fun getClientPhone(): Single<Result<Wrapper<ClientPhoneInfoNetworkEntity, ClientPhoneInfo>>>
}
