/*
 * Declares the Retrofit endpoints for product requisites; each yields a Single of Retrofit's
 * Result, so HTTP and network failures arrive as a value for the caller to unwrap rather than as a
 * stream error.
 */
package com.zalsavel.feature.requisites.account.data.network

import com.zalsavel.feature.requisites.card.data.network.CardRequisitesResponse
import com.zalsavel.feature.requisites.root.data.network.RequisitesResponse
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RequisitesApi {

    /**
     * Deposit and account share response and entity types and differ only in path.
     */
    @GET("v1.0/deposit/product/deposit/requisites/")
    fun getDepositRequisites(@Query("accNum") accountNumber: String):
            Single<Result<Wrapper<RequisitesResponse, ProductRequisites>>>

    @GET("v1.0/account/product/account/requisites/")
    fun getAccountRequisites(@Query("accNum") accountNumber: String):
            Single<Result<Wrapper<RequisitesResponse, ProductRequisites>>>

    /**
     * The card number goes in the path, not a query, on version v1.3.
     */
    @GET("v1.3/card/product/card/{virtualCardNum}/requisites/")
    fun getCardRequisites(@Path("virtualCardNum") virtualCardNum: String):
            Single<Result<Wrapper<CardRequisitesResponse, CardRequisites>>>
}
