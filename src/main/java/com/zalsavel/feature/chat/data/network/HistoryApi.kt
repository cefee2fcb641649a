/*
 * Retrofit GET calls for interaction history; each passes jwt unchanged as the Authorization
 * header, so the caller supplies the full header value.
 */
package com.zalsavel.feature.chat.data.network

import com.zalsavel.feature.chat.data.network.model.InteractionHistoryResponse
import com.zalsavel.feature.chat.data.network.model.InteractionsResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface HistoryApi {
    /**
     * Lists interactions one page at a time for the given media channel.
     */
    @GET("interactions")
    fun getInteractions(
        @Header("Authorization") jwt: String,
        @Query("mediachannel") mediaChannel: String,
        @Query("page") page: Int
    ): Single<InteractionsResponse>

    /**
     * interactionId fills the path segment; mediachannel and signature go as query parameters.
     */
    @GET("interactions/{interactionId}/")
    fun getInteractionHistory(
        @Header("Authorization") jwt: String,
        @Path("interactionId") interactionId: String,
        @Query("mediachannel") mediaChannel: String,
        @Query("signature") signature: String
    ): Single<InteractionHistoryResponse>

    @GET("interactions/document/{documentId}")
    @Streaming
    fun downloadDocument(
        @Header("Authorization") jwt: String,
        @Path("documentId") documentId: String,
        @Query("signature") signature: String
    ): Single<ResponseBody>
}
