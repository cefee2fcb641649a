/*
 * Retrofit endpoints for product offers, where the {service} segment picks the product kind that
 * the repositories pass in. Every call returns a Single of Result, so HTTP and network failures
 * arrive as values rather than as stream errors. Callers unwrap them with convert or
 * convertOperationResult. Wrapper pairs each network entity with the domain type it maps to.
 */
package com.zalsavel.feature.productoffer.data

import com.zalsavel.feature.productoffer.data.entity.HideProductOfferRequest
import com.zalsavel.feature.productoffer.data.entity.OfferNetworkEntity
import com.zalsavel.feature.productoffer.data.entity.ReasonNetworkEntity
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.entity.Reason
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProductOfferApi {

    @GET("v1.0/{service}/offer/")
    fun getProductOffers(@Path("service") service: String): Single<Result<Wrapper<OfferNetworkEntity, Offer>>>

    /**
     * The response is a plain ServerResponse carrying no data, which is why the repositories
     * unwrap it with convertOperationResult.
     */
    @POST("v1.0/{service}/offer/hide/")
    fun hideProductOffer(
        @Path("service") service: String,
        @Body request: HideProductOfferRequest
    ): Single<Result<ServerResponse>>

    @GET("v1.0/{service}/offer/close/reasons/")
    fun getReasons(@Path("service") service: String): Single<Result<Wrapper<DtoList<ReasonNetworkEntity, Reason>, List<Reason>>>>
}
