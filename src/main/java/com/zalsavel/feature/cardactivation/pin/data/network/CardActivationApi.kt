/*
 * Declares the Retrofit POST endpoint that activates a card. The result is an RxJava Single of a
 * Retrofit Result, so HTTP and network failures arrive as values inside the Result rather than as
 * stream errors.
 */
package com.zalsavel.feature.cardactivation.pin.data.network

import com.zalsavel.feature.cardactivation.pin.data.network.request.CardActivationRequest
import com.zalsavel.feature.cardactivation.pin.data.network.response.ActivationSuccessActionsResponse
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface CardActivationApi {

    /**
     * superToken is sent as the Authorization header; Retrofit leaves the header out when the
     * value is null.
     */
    @POST("v1.3/card/card/activate/")
    fun activateCard(
        @Body request: CardActivationRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<ActivationSuccessActionsResponse, ActivationSuccessActions>>>
}
