/*
 * Retrofit interface for the card-refinance network calls: one POST gets the commission for a
 * transfer, the other makes the refinance transfer. Both return an Rx Single of Retrofit's Result,
 * so HTTP and network errors come back as values for the caller to inspect, not as stream errors.
 */
package com.zalsavel.feature.cardrefinance.data.network

import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.cardrefinance.data.RefinanceTransferRequest
import com.zalsavel.feature.cardrefinance.data.network.entity.RefinanceCommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CardRefinanceApi {

    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(
        @Body request: GetCommission.CommonTransferRequest
    ): Single<Result<Wrapper<RefinanceCommissionNetworkEntity, RefinanceCommission>>>

    /**
     * The Authorization header is optional here; when superToken is null, Retrofit sends the
     * request without that header.
     */
    @POST("v1.2/money-transfer/refinance-p2p/")
    fun transfer(
        @Body request: RefinanceTransferRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>
}
