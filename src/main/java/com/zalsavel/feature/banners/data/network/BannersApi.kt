/*
 * Retrofit endpoints for banners: a GET whose wrapped body converts into domain Banners, and a PUT
 * that reports a click for an offer id. Responses arrive as RxJava Result values, so failures come
 * through Result rather than onError.
 */
package com.zalsavel.feature.banners.data.network

import com.zalsavel.feature.banners.domain.Banner
import com.zalsavel.legacy.data.network.api.response.base.DtoListFailSafe
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface BannersApi {
    @GET("v1.0/client-info/banner/")
    fun getBanners(
    ): Single<Result<Wrapper<DtoListFailSafe<BannerNetworkEntity, Banner>, List<Banner>>>>

    @PUT("v1.0/client-info/offer/accept/")
    fun sendBannerClick(
            @Query("offerId") offerId: String
    ): Single<Result<ServerResponse>>
}
