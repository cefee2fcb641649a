/*
 * Posts a rating as form fields under userData keys; Retrofit omits the FCR field when
 * helpfulnessRate is null, while rate and comment are always sent.
 */
package com.zalsavel.feature.chat.data.network

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RateApi {
    @FormUrlEncoded
    @POST("openmedia/CSI")
    fun rateInteraction(
        @Field("userData[IxnId]") interactionId: String,
        @Field("userData[FCR]") helpfulnessRate: Int?,
        @Field("userData[CSI]") rate: Int,
        @Field("userData[CSI_COMMENT]") comment: String
    ): Single<RateResponse>
}
