/*
 * Declares the Retrofit endpoints of the loyalty airback feature: a count, info blocks,
 * transactions and compensations over a period, and a POST that asks for a coupon compensation.
 * Each call returns a Single of Retrofit's Result, so HTTP and network failures arrive as a Result
 * value rather than as a Single error. The body is a Wrapper whose first type argument is the
 * Gson-parsed network type and whose second is the domain type it converts to.
 */
package com.zalsavel.feature.airback.common.data.network

import com.zalsavel.domain.entity.airback.AirBackCount
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.feature.airback.common.data.network.entity.AirBackCompensationResponse
import com.zalsavel.feature.airback.common.data.network.entity.AirBackCountNetworkEntity
import com.zalsavel.feature.airback.common.data.network.entity.AirBackCouponCompensationResponse
import com.zalsavel.feature.airback.common.data.network.entity.AirBackInfoNetworkEntity
import com.zalsavel.feature.airback.common.data.network.entity.AirBackTransactionResponse
import com.zalsavel.feature.airback.common.data.network.request.AirBackReimburseRequest
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.feature.airback.reimburse.domain.model.AirBackCouponCompensation
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AirBackApi {
    @GET("v1.0/card/loyalty/airback/count")
    fun getCount(): Single<Result<Wrapper<AirBackCountNetworkEntity, AirBackCount>>>

    @GET("v1.0/card/loyalty/airback/info")
    fun getInfo(): Single<Result<Wrapper<DtoList<AirBackInfoNetworkEntity, AirBackInfo>, List<AirBackInfo>>>>

    /**
     * from and to are sent unchanged as the dts and dtf query strings, so the caller must format
     * them. The domain side is a function, so the list is only built when that function is called.
     */
    @GET("v1.0/card/loyalty/airback/transaction")
    fun getTransactions(@Query("dts") from: String, @Query("dtf") to: String): Single<Result<Wrapper<AirBackTransactionResponse, () -> List<AirBackTransaction>>>>

    @GET("v1.0/card/loyalty/airback/compensation")
    fun getCompensations(@Query("dts") from: String, @Query("dtf") to: String): Single<Result<Wrapper<AirBackCompensationResponse, AirBackCompensation>>>

    @POST("v1.0/card/loyalty/airback/compensation")
    fun postCouponCompensation(@Body reimburseRequest: AirBackReimburseRequest): Single<Result<Wrapper<AirBackCouponCompensationResponse, AirBackCouponCompensation>>>
}
