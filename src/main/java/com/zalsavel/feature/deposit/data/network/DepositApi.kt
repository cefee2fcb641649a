/*
 * Retrofit declaration of the one GET call that pages deposit transactions for an account number,
 * with optional date bounds and an optional moneyIncome filter.
 */
package com.zalsavel.feature.deposit.data.network

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.network.response.ProductOperationsResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface DepositApi {
    @GET("v1.0/deposit/transaction/account/list/")
    fun getDepositTransactions(
        @Query("accList") accountNumber: String,
        @Query("dts") from: String?,
        @Query("dtf") to: String?,
        @Query("count") transactionsCount: Int,
        @Query("pageNum") page: Int,
        @Query("moneyIncome") moneyIncome: Boolean?
    ): Single<Result<Wrapper<ProductOperationsResponse, (String, String) -> List<ProductOperation>>>>
}
