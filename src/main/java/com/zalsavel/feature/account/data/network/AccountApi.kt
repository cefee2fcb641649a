/*
 * Retrofit declaration of the account transactions endpoint. The repository supplies the account
 * number, an optional date range, page size, page number and an income filter as query parameters.
 * The response body is wrapped so that it yields a mapping function rather than ready operations.
 */
package com.zalsavel.feature.account.data.network

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.network.response.ProductOperationsResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AccountApi {

    /**
     * The two String parameters of the returned function receive the contract number and the
     * fallback category label in AccountDataRepository.
     */
    @GET("v1.0/deposit/transaction/account/list/")
    fun getTransactions(
        @Query("accList")
        accountNumber: String,
        @Query("dts")
        from: String?,
        @Query("dtf")
        to: String?,
        @Query("count")
        transactionsCount: Int,
        @Query("pageNum")
        page: Int,
        @Query("moneyIncome")
        moneyIncome: Boolean?
    ): Single<Result<Wrapper<ProductOperationsResponse, (String, String) -> List<ProductOperation>>>>
}
