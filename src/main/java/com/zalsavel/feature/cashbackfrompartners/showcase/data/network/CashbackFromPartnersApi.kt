/*
 * Declares the Retrofit calls for the partner cashback showcase: a paged partner list whose body
 * is wrapped for conversion to Partners, and an activation POST carrying one partner code.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data.network

import com.zalsavel.feature.cashbackfrompartners.showcase.data.network.request.CashbackActivationRequest
import com.zalsavel.feature.cashbackfrompartners.showcase.data.network.response.PartnersNetworkEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partners
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CashbackFromPartnersApi {

    /**
     * Both calls return Result, so network and HTTP failures come back inside the emitted value
     * rather than as a Single error.
     */
    @GET("v1.0/card/loyalty/partners/")
    fun getPartners(@Query("pageNum") pageNum: Int, @Query("count") count: Int): Single<Result<Wrapper<PartnersNetworkEntity, Partners>>>

    @POST("card/loyalty/partners/activate/")
    fun activateCashback(@Body request: CashbackActivationRequest): Single<Result<ServerResponse>>
}
