/*
 * Retrofit interface that reads and writes whether balances are displayed; both calls use the same
 * settings path and differ only in HTTP method.
 */
package com.zalsavel.feature.balance.data.network

import com.zalsavel.feature.balance.data.network.entity.BalanceVisibilityNetworkEntity
import com.zalsavel.feature.balance.data.network.entity.BalanceVisibilityRequest
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface BalanceApi {

    @PUT("v1.0/financial-info/balance/settings")
    fun setBalanceVisibility(
        @Body visibilityRequest: BalanceVisibilityRequest,
    ): Completable

    /**
     * Retrofit's Result delivers HTTP and transport failures as values, so this Single does not
     * end in an error for them.
     */
    @GET("v1.0/financial-info/balance/settings")
    fun getBalanceVisibility(): Single<Result<Wrapper<BalanceVisibilityNetworkEntity, Boolean>>>
}
