/*
 * Declares the Retrofit endpoint that fetches one operation's detailed record by its digital id.
 * Retrofit's Result wrapper delivers HTTP and network errors as values, not as stream errors.
 */
package com.zalsavel.feature.moneyoperations.check.data.network

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

internal interface MoneyOperationCheckApi {
    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(@Query("idDigital") idDigital: String):
            Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>
}
