/*
 * Declares the Retrofit GET endpoints for the showcase list and for one product's details. Each
 * returns a Single of Retrofit's Result, which holds either the response or the error. Inside it
 * is a Wrapper whose type arguments name the network entity and the domain type, which the
 * repository's convert() produces.
 */
package com.zalsavel.feature.registration.showcase.data.network

import com.zalsavel.feature.registration.showcase.details.data.ProductDetailsNetworkEntity
import com.zalsavel.feature.registration.showcase.details.domain.entity.ProductDetails
import com.zalsavel.feature.registration.showcase.products.data.entity.ShowcaseSectionNetworkEntity
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseSection
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface ShowcaseApi{

    @GET("client-profile/products")
    fun getShowcase(): Single<Result<Wrapper<DtoList<ShowcaseSectionNetworkEntity, ShowcaseSection>, List<ShowcaseSection>>>>

    /**
     * The code argument fills {code}; for example, code "abc" requests
     * client-profile/products/abc.
     */
    @GET("client-profile/products/{code}")
    fun getProductDetails(@Path("code") code: String): Single<Result<Wrapper<ProductDetailsNetworkEntity, ProductDetails>>>
}
