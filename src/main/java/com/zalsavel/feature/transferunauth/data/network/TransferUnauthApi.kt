/*
 * Declares the Retrofit endpoints of the unauthenticated transfer flow. Two GETs fetch transfer
 * options and bank information, and two POSTs compute a commission and start an external
 * card-to-card transfer. Each call returns an RxJava Single of a Retrofit Result, so HTTP and
 * network failures arrive inside the Result rather than as a Single error. Each Wrapper pairs the
 * network DTO type with the domain type it converts to.
 */
package com.zalsavel.feature.transferunauth.data.network

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.transferunauth.data.network.entity.CardBankTieNetworkEntity
import com.zalsavel.feature.transferunauth.data.network.entity.CommissionRequest
import com.zalsavel.feature.transferunauth.data.network.entity.KeyValueEntry
import com.zalsavel.feature.transferunauth.data.network.entity.KeyValueEntryNetworkEntity
import com.zalsavel.feature.transferunauth.data.network.entity.Secure3DNetworkResponse
import com.zalsavel.feature.transferunauth.data.network.entity.Secure3DRequest
import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TransferUnauthApi {

    @GET("v1.0/money-transfer/option/public/")
    fun getOptionsPublic(): Single<Result<Wrapper<DtoList<KeyValueEntryNetworkEntity, KeyValueEntry>, List<KeyValueEntry>>>>

    @GET("v1.0/bank-info/public/")
    fun getBankInfoPublic(): Single<Result<Wrapper<DtoList<CardBankTieNetworkEntity, CardBankTie>, List<CardBankTie>>>>

    @POST("v1.0/money-transfer/commission/public/")
    fun calculateCommissionPublic(
        @Body request: CommissionRequest
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * Answers with the 3-D Secure data that Secure3DNetworkResponse converts into a
     * Secure3D1Result.
     */
    @POST("v1.0/money-transfer/p2p-external/public/")
    fun transferP2PExternalPublic(@Body request: Secure3DRequest): Single<Result<Wrapper<Secure3DNetworkResponse, Secure3DResult.Secure3D1Result>>>
}
