/*
 * Retrofit GET for tokens/@current/; it takes no parameters and decodes the reply as
 * TokenInfoResponse.
 */
package com.zalsavel.feature.chat.data.network

import com.zalsavel.feature.chat.data.network.model.TokenInfoResponse

import io.reactivex.Single

import retrofit2.http.GET

interface TokenInfoApi {
    @GET("tokens/@current/")
    fun getTokenInfo(): Single<TokenInfoResponse>
}
