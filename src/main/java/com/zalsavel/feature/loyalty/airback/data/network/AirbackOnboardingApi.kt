/*
 * A Retrofit interface that PUTs the request body to the client-info endpoint. Wrapping the
 * response in Result delivers HTTP errors as values instead of stream errors.
 */
package com.zalsavel.feature.loyalty.airback.data.network

import com.zalsavel.feature.loyalty.airback.data.network.entity.SetShowAirbackOnboardingRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface AirbackOnboardingApi {

    @PUT("v1.0/client-info/set-param/")
    fun setClientInfoParams(
        @Body request: SetShowAirbackOnboardingRequest
    ): Single<Result<ServerResponse>>
}
