/*
 * Retrofit endpoint that fetches a public key for the Google Pay external P2P flow; the response
 * wrapper converts it to a String.
 */
package com.zalsavel.feature.data.network.api

import com.zalsavel.feature.data.network.entity.googlepay.GooglePayPublicKeyResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface GooglePayPublicKeyApi {

    /**
     * Result carries either the response or the error, so callers must check it instead of relying
     * on onError.
     */
    @GET("v1.0/external-p2p/google-pay/pk")
    fun getPublicKey(): Single<Result<Wrapper<GooglePayPublicKeyResponse, String>>>
}
