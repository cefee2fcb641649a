/*
 * Declares three POST endpoints of the credit-online web configurator as Retrofit calls that
 * return RxJava Singles. The product fetch and new-product calls wrap their responses in Result,
 * so HTTP and network failures arrive as values rather than as stream errors. Verification returns
 * the raw body.
 */
package com.zalsavel.feature.offers.confirm.data.network

import com.zalsavel.feature.offers.confirm.data.network.entity.NewProductRequest
import com.zalsavel.feature.offers.confirm.data.network.entity.ProductsNetworkEntity
import com.zalsavel.feature.offers.confirm.data.network.entity.ProductsRequest
import com.zalsavel.feature.offers.confirm.data.network.entity.VerificationRequest
import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferByEfrApi {

    /**
     * The trailing slash is part of this path, unlike the other two endpoints.
     */
    @POST("v1.0/credit-online/web-configurator/products/")
    fun getProducts(@Body request: ProductsRequest): Single<Result<Wrapper<ProductsNetworkEntity, OfferProducts>>>

    @POST("v1.0/credit-online/web-configurator/verification")
    fun verification(@Body request: VerificationRequest): Single<ResponseBody>

    @POST("v1.0/credit-online/web-configurator/newProducts")
    fun newProducts(@Body request: NewProductRequest): Single<Result<Wrapper<ProductsNetworkEntity, OfferProducts>>>
}
