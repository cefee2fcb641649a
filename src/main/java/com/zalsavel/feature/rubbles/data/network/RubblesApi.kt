/*
 * Retrofit declarations for the Rubbles communications endpoints: a GET that returns all offers as
 * one Single list, and a POST that sends feedback for a single communication.
 */
package com.zalsavel.feature.rubbles.data.network

import com.zalsavel.feature.rubbles.data.network.entity.RubblesFeedbackRequest
import com.zalsavel.feature.rubbles.data.network.entity.RubblesOfferNetworkEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RubblesApi {
    @GET("partners/rubbles/communications/")
    fun getOffers(): Single<List<RubblesOfferNetworkEntity>>

    /**
     * communicationId fills the {communication_id} path segment.
     */
    @POST("partners/rubbles/communications/feedback/{communication_id}")
    fun feedback(
        @Path("communication_id") communicationId: String,
        @Body request: RubblesFeedbackRequest
    ): Completable
}
