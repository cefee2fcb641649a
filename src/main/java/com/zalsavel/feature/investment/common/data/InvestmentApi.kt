/*
 * Declares the Retrofit endpoints for the investment feature: the broker request check, the refill
 * check and payment, the broker instruction and its hiding, the client info, the insurance
 * investments and the payment sources. Each call returns a Single wrapping a Retrofit Result, so
 * HTTP error codes and network failures reach the subscriber as Result values rather than as error
 * signals. Most response bodies are a Wrapper that pairs a network entity type with a domain type.
 * The insurance list pairs a DtoList of InsuranceInvestmentNetworkEntity with List<Investment>. No
 * state is kept here, and the interface does not enforce any order between the calls.
 */
package com.zalsavel.feature.investment.common.data

import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.investments.InvestmentCheck
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.investments.InvestmentInstruction
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.investment.common.data.network.entity.InsuranceInvestmentNetworkEntity
import com.zalsavel.feature.investment.details.data.InvestmentInstructionNetworkEntity
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.InvestmentClientNotesNetworkEntity
import com.zalsavel.feature.investment.widget.data.network.entity.InvestmentCheckNetworkEntity
import com.zalsavel.feature.investment.widget.data.network.entity.InvestmentRefillCheckRequest
import com.zalsavel.feature.investment.widget.data.network.entity.InvestmentRefillProcessRequest
import com.zalsavel.legacy.data.entity.network.investments.refill.CheckResponseEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.transfers.sources.Operation

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestmentApi {

    /**
     * When superToken is null, Retrofit leaves the Authorization header off the request.
     */
    @GET("v1.0/investments-creator/broker/checkRequest/")
    fun checkRequest(
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<InvestmentCheckNetworkEntity, InvestmentCheck>>>

    /**
     * Shares the refill/{partnerCode} path with checkInvestmentPayment. Only this call of the pair
     * sends the optional Authorization header.
     */
    @POST("v1.0/investments-payment/refill/{partnerCode}/process")
    fun pay(
        @Path("partnerCode") partner: String,
        @Body request: InvestmentRefillProcessRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * The displayPlace query parameter is left out of the URL when it is null, which is also its
     * default.
     */
    @GET("v1.0/investments-summary/client/broker/instruction/")
    fun getInvestmentInstruction(
        @Query("displayPlace") displayPlace: String? = null
    ): Single<Result<Wrapper<InvestmentInstructionNetworkEntity, InvestmentInstruction>>>

    /**
     * Sends a POST with no body and reads only a ServerResponse, with no domain type.
     */
    @POST("v1.0/investments-summary/client/broker/instruction/hide")
    fun hideInstruction(): Single<Result<ServerResponse>>

    @POST("v1.0/investments-payment/refill/{partnerCode}/check")
    fun checkInvestmentPayment(
        @Path("partnerCode") partner: String,
        @Body request: InvestmentRefillCheckRequest
    ): Single<Result<Wrapper<CheckResponseEntity, String>>>

    @GET("v1.0/investments-summary/client/info/")
    fun getInvestmentClientInfo(
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<InvestmentClientNotesNetworkEntity, InvestmentClientNotes>>>

    /**
     * Served under v1.2, while the other paths use v1.0 or v1.1.
     */
    @GET("v1.2/investments-summary/invest-insurance/list/")
    fun getInsurances(): Single<Result<Wrapper<DtoList<InsuranceInvestmentNetworkEntity, Investment>, List<Investment>>>>

    /**
     * The type argument is sent as the operationType query value, and the reply pairs the sources
     * entity with List<Operation>.
     */
    @GET("v1.1/investments-payment/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>
}
