/*
 * Retrofit endpoints for the SSO login flow. Three form-encoded POSTs go to access_token and are
 * told apart by their query parameters, and one POST goes to revoke. Default arguments fill the
 * realm, client and grant parameters, so callers pass only device info, tokens, install id and
 * PIN.
 */
package com.zalsavel.feature.authorization.data

import com.zalsavel.feature.authorization.data.entity.ExecutionTokenEntity
import com.zalsavel.feature.authorization.data.entity.LoginInfoEntity
import com.zalsavel.feature.authorization.data.entity.TokenRefreshResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthorizationSsoApi {

    /**
     * First login step. The response carries the execution token that getAccessToken must send
     * back.
     */
    @FormUrlEncoded
    @POST("access_token")
    fun getExecutionToken(
        @Query("realm") realm: String = "/customer",
        @Query("service") service: String = "dispatcher",
        @Query("client_id") clientId: String = "mobilebank",
        @Query("form_type") formType: String = "pin",
        @Query("client_secret") clientSecret: String = "password",
        @Query("grant_type") grantType: String = "urn:roox:params:oauth:grant-type:m2m",
        @Field("device_info") deviceInfoJson: String,
    ): Single<ExecutionTokenEntity>

    /**
     * Second step. It sends the _eventId next query and the execution token, with the install id
     * as username and the PIN as password, and returns the full login info.
     */
    @FormUrlEncoded
    @POST("access_token")
    fun getAccessToken(
        @Query("_eventId") eventId: String = "next",
        @Query("realm") realm: String = "/customer",
        @Query("service") service: String = "dispatcher",
        @Query("client_id") clientId: String = "mobilebank",
        @Query("form_type") formType: String = "pin",
        @Query("client_secret") clientSecret: String = "password",
        @Query("grant_type") grantType: String = "urn:roox:params:oauth:grant-type:m2m",
        @Field("execution") executionToken: String,
        @Field("username") installId: String,
        @Field("password") pinCode: String,
        @Field("device_info") deviceInfoJson: String,
    ): Single<LoginInfoEntity>

    /**
     * Returns a Retrofit Call rather than an Rx type, so the caller runs it synchronously. It uses
     * the refresh_token grant.
     */
    @FormUrlEncoded
    @POST("access_token")
    fun refreshAccessToken(
        @Field("refresh_token") refreshToken: String,
        @Query("realm") realm: String = "/customer",
        @Query("grant_type") grantType: String = "refresh_token",
        @Query("client_id") clientId: String = "mobilebank",
        @Query("client_secret") clientSecret: String = "password",
    ): Call<TokenRefreshResponse>

    /**
     * Invalidates an access token; the token type hint defaults to access_token.
     */
    @FormUrlEncoded
    @POST("revoke")
    fun revokeToken(
        @Field("token") accessToken: String,
        @Field("token_type_hint") tokenType: String = "access_token",
    ): Completable
}
