/*
 * Declares a Retrofit call that posts to access_token to swap a subject token for another token.
 * Every argument, including the client secret, is sent in the URL query string rather than in a
 * body.
 */
package com.zalsavel.feature.travelprivileges.data.network

import com.zalsavel.feature.travelprivileges.data.network.entity.AccessTokenNetworkEntity

import io.reactivex.Single

import retrofit2.http.POST
import retrofit2.http.Query

interface SsoAuthApi {
    /**
     * Single emits a single parsed AccessTokenNetworkEntity or an error, and the realm key is sent
     * exactly as written.
     */
    @POST("access_token")
    fun getAccessToken(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("grant_type") grantType: String,
        @Query("urn:vnd-roox:params:oauth:realm") realm: String,
        @Query("subject_token") subjectToken: String,
        @Query("subject_token_type") subjectTokenType: String,
        @Query("audience") audience: String,
        @Query("requested_token_type") requestedTokenType: String,
        @Query("resource") resource: String
    ): Single<AccessTokenNetworkEntity>
}
