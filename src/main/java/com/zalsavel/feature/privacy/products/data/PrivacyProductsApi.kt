/*
 * Retrofit interface that saves privacy settings through three POST endpoints, one each for cards,
 * accounts and deposits. Each call returns a Single of Retrofit's Result, so HTTP and network
 * failures arrive as a value rather than as a stream error, and the caller must inspect it.
 */
package com.zalsavel.feature.privacy.products.data

import com.zalsavel.feature.privacyproducts.data.request.PrivacyProductsAccountRequest
import com.zalsavel.feature.privacyproducts.data.request.PrivacyProductsCardRequest
import com.zalsavel.feature.privacyproducts.data.request.PrivacyProductsDepositRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface PrivacyProductsApi {

    @POST("v1.3/card/settings/")
    fun saveCardPrivacySettings(@Body request: PrivacyProductsCardRequest): Single<Result<ServerResponse>>

    /**
     * The repository also sends accumulation and metal account settings through this endpoint.
     */
    @POST("v1.3/account/settings/")
    fun saveAccountPrivacySettings(@Body request: PrivacyProductsAccountRequest): Single<Result<ServerResponse>>

    @POST("v1.3/deposit/settings/")
    fun saveDepositPrivacySettings(@Body request: PrivacyProductsDepositRequest): Single<Result<ServerResponse>>
}
