/*
 * Declares the Retrofit endpoints for savings-account data: open bonuses, closing figures, paged
 * transactions, loyalty tiers and a loyalty increase request. Each call returns an RxJava Single
 * of a Retrofit Result, so transport failures arrive as a value rather than as an error signal.
 * Each body is a Wrapper that pairs a network entity with the domain type it converts to.
 */
package com.zalsavel.feature.accumulation.data.network

import com.zalsavel.domain.entity.accumulation.AccountBonuses
import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.accumulation.data.network.entity.AccountBonusesNetworkEntity
import com.zalsavel.feature.accumulation.data.network.entity.AccumulationClosingInfoNetworkEntity
import com.zalsavel.feature.accumulation.data.network.entity.AccumulationLoyaltyInfoNetworkEntity
import com.zalsavel.feature.accumulation.data.network.entity.IncreaseLoyaltyNetworkEntity
import com.zalsavel.feature.accumulation.data.network.entity.IncreaseLoyaltyRequest
import com.zalsavel.feature.accumulation.domain.AccumulationClosingInfo
import com.zalsavel.feature.data.network.response.ProductOperationsResponse
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccumulationApi {

    @GET("v1.3/financial-info/bonus/")
    fun getOpenBonuses(): Single<Result<Wrapper<AccountBonusesNetworkEntity, AccountBonuses>>>

    @GET("v1.1/account/close/")
    fun getClosingInfo(
        @Query("contractName") contractName: String
    ): Single<Result<Wrapper<AccumulationClosingInfoNetworkEntity, AccumulationClosingInfo>>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null from, to or moneyIncome
     * drops dts, dtf or moneyIncome from the URL. The converted form is a function of two strings,
     * so the caller must supply both before it gets the operations.
     */
    @GET("v1.0/deposit/transaction/account/list/")
    fun getTransactions(
        @Query("accList") accountNumber: String,
        @Query("dts") from: String?,
        @Query("dtf") to: String?,
        @Query("count") transactionsCount: Int,
        @Query("pageNum") page: Int,
        @Query("moneyIncome") moneyIncome: Boolean?
    ): Single<Result<Wrapper<ProductOperationsResponse, (String, String) -> List<ProductOperation>>>>

    /**
     * The Wrapper pairs a DtoList of loyalty entries with List<AccumulationLoyaltyInfo> as its
     * converted form.
     */
    @GET("v1.0/account/loyalty/info")
    fun getLoyaltyInfo(
        @Query("accNum") accNum: String
    ): Single<Result<Wrapper<DtoList<AccumulationLoyaltyInfoNetworkEntity, AccumulationLoyaltyInfo>,
            List<AccumulationLoyaltyInfo>>>>

    @POST("v1.0/account/loyalty/increasePercent/")
    fun increaseLoyalty(
        @Body body: IncreaseLoyaltyRequest
    ): Single<Result<Wrapper<IncreaseLoyaltyNetworkEntity, String>>>

}
