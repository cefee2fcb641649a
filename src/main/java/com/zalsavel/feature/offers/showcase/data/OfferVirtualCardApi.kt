/*
 * Declares the Retrofit endpoints for the virtual credit card showcase: a GET that lists available
 * cards and a PUT that saves a card order for an offer. Both return a Single of Retrofit's Result,
 * so network failures arrive as a Result value rather than as an error signal.
 */
package com.zalsavel.feature.offers.showcase.data

import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.data.network.entity.showcase.AvailableCardsResponse
import com.zalsavel.feature.offers.virtual.data.OfferVirtualCardSaveRequest
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.offer.ChangesOfOfferResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface OfferVirtualCardApi {

    /**
     * Callers that omit the type argument send type=credit.
     */
    @GET("v1.2/card/showcase/")
    fun getVirtualCards(@Query("type") type: String = "credit"): Single<Result<Wrapper<AvailableCardsResponse, List<AvailableCard>>>>

    /**
     * The request object goes out as the body, and the wrapped payload is a String.
     */
    @PUT("v1.3/credit-online/offers/")
    fun saveCardOrder(@Body request: OfferVirtualCardSaveRequest): Single<Result<Wrapper<ChangesOfOfferResponse, String>>>
}
