/*
 * Retrofit endpoints for saving intro client parameters; wrapping in Result delivers HTTP and
 * network failures as values instead of as Single errors.
 */
package com.zalsavel.feature.intro.data.network

import com.zalsavel.feature.intro.data.network.entity.SetShowPremiumIntroRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.PUT

interface ShowIntroApi {

    @PUT("v1.0/client-info/set-param/")
    fun setPremiumClientInfoParams(@Body request: SetShowPremiumIntroRequest):
            Single<Result<ServerResponse>>

    /**
     * Uses the same PUT path and body type as setPremiumClientInfoParams.
     */
    @PUT("v1.0/client-info/set-param/")
    fun setLightPremiumClientInfoParams(@Body request: SetShowPremiumIntroRequest):
            Single<Result<ServerResponse>>

}
