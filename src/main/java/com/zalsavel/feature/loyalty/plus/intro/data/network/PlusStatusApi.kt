/*
 * Retrofit interface for the client-info set-param endpoint. Both overloads PUT to the same path
 * and differ only in the body type, so Gson sends one key or the other. Retrofit's Result wrapper
 * delivers HTTP and network failures as values rather than stream errors.
 */
package com.zalsavel.feature.loyalty.plus.intro.data.network

import com.zalsavel.feature.loyalty.plus.intro.data.network.entity.SetShowNewPlusIntroRequest
import com.zalsavel.feature.loyalty.plus.intro.data.network.entity.SetShowNewPlusOnboardingRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface PlusStatusApi {

    @PUT("v1.0/client-info/set-param/")
    fun setClientInfoParams(
        @Body request: SetShowNewPlusIntroRequest
    ): Single<Result<ServerResponse>>

    /**
     * Same path as the overload above; Kotlin picks the overload from the request type passed in.
     */
    @PUT("v1.0/client-info/set-param/")
    fun setClientInfoParams(
        @Body request: SetShowNewPlusOnboardingRequest
    ): Single<Result<ServerResponse>>
}
