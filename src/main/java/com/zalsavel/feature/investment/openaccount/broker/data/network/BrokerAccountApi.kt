/*
 * Declares, for Retrofit, the HTTP calls that open a broker account: they read the product catalog
 * with its terms and offer, the questionnaires and the countries, confirm the account, send,
 * resend and validate a one-time code, fetch the documents to sign, and check for an IIA. Every
 * call returns an RxJava Single of a Retrofit Result, so an HTTP or network failure comes back as
 * a Result value rather than as an error signal. Each Wrapper pairs the network entity that Gson
 * fills with the domain type that the entity's convert produces. The converted confirm response
 * carries a requestGuid, and the code calls and the documents call each take a requestGuid.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network

import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.investments.broker.BrokerCheckIia
import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog
import com.zalsavel.domain.entity.investments.broker.BrokerProductOffer
import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire
import com.zalsavel.domain.entity.investments.broker.BrokerTerm
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerAccountConfirmNetworkEntity
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerArrayListNetworkResponse
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerCheckIiaNetworkResponse
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerOtpValidateNetworkEntity
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerOtpValidateRequest
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerQuestionnaireNetworkEntity
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.BrokerTermNetworkResponse
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.ConfirmBrokerAccountRequest
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.ProductCatalogNetworkResponse
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.RequestGuidRequest
import com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer.BrokerProductOfferNetworkEntity
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.InvestmentDocumentsNetworkResponse
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.InvestmentOtpSendNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this interface. Calls that take a nullable Authorization token leave the header out when
 * the token is null.
 */
interface BrokerAccountApi {

    @GET("v1.0/investments-creator/broker/productCatalog/")
    fun getInvestmentProductCatalog(
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<DtoList<@JvmSuppressWildcards ProductCatalogNetworkResponse, @JvmSuppressWildcards BrokerProductCatalog>, @JvmSuppressWildcards List<BrokerProductCatalog>>>>

    /**
     * The tariffGroupId is placed into the path segment. Unlike the catalog call, this call sends
     * no Authorization header.
     */
    @GET("v1.0/investments-creator/broker/productCatalog/{tariffGroupId}/term")
    fun getProductCatalogTerms(
        @Path("tariffGroupId") tariffGroupId: String
    ): Single<Result<Wrapper<BrokerTermNetworkResponse, BrokerTerm>>>

    /**
     * This call uses the same path pattern as the terms call but ends in offer, and it also sends
     * no Authorization header.
     */
    @GET("v1.0/investments-creator/broker/productCatalog/{tariffGroupId}/offer")
    fun getProductCatalogOffer(
        @Path("tariffGroupId") tariffGroupId: String
    ): Single<Result<Wrapper<BrokerProductOfferNetworkEntity, BrokerProductOffer>>>

    /**
     * The questionnaire list uses the same DtoList wrapping and wildcard suppression as the
     * catalog call.
     */
    @GET("v1.0/investments-creator/broker/questionnaire/")
    fun getQuestionnaires(
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<DtoList<@JvmSuppressWildcards BrokerQuestionnaireNetworkEntity, @JvmSuppressWildcards BrokerQuestionnaire>, @JvmSuppressWildcards List<BrokerQuestionnaire>>>>

    /**
     * The body is a bare JSON array of strings, which BrokerArrayListNetworkResponse turns into a
     * List of String.
     */
    @GET("v1.0/investments-creator/broker/country/")
    fun getInvestmentCountries(
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<BrokerArrayListNetworkResponse<String>, List<String>>>>

    /**
     * Besides the token, this call sends the client's user agent and screen size as headers, and
     * both must be non-null.
     */
    @POST("v1.0/investments-creator/broker/account/confirm/")
    fun confirmAccount(
        @Header("Authorization") superToken: String?,
        @Header("useragent") userAgent: String,
        @Header("x-screen-size") screenSize: String,
        @Body body: ConfirmBrokerAccountRequest
    ): Single<Result<Wrapper<BrokerAccountConfirmNetworkEntity, InvestmentAccountId>>>

    /**
     * The send call and the resend call take the same RequestGuidRequest body and return the same
     * InvestmentSms, and they differ only in their path.
     */
    @POST("v1.0/investments-creator/broker/otp/send/")
    fun sendOtp(
        @Header("Authorization") superToken: String?,
        @Body body: RequestGuidRequest
    ): Single<Result<Wrapper<InvestmentOtpSendNetworkEntity, InvestmentSms>>>

    @POST("v1.0/investments-creator/broker/otp/resend/")
    fun resendOtp(
        @Header("Authorization") superToken: String?,
        @Body body: RequestGuidRequest
    ): Single<Result<Wrapper<InvestmentOtpSendNetworkEntity, InvestmentSms>>>

    /**
     * The body pairs the requestGuid with the code the user entered.
     */
    @POST("v1.0/investments-creator/broker/otp/validate/")
    fun validateOtp(
        @Header("Authorization") superToken: String?,
        @Body body: BrokerOtpValidateRequest
    ): Single<Result<Wrapper<BrokerOtpValidateNetworkEntity, InvestmentOtpValidationResult>>>

    /**
     * The requestGuid goes in as a query parameter, and Retrofit leaves the parameter out when it
     * is null.
     */
    @GET("v1.0/investments-creator/broker/documents/")
    fun getSignDocuments(
        @Header("Authorization") superToken: String?,
        @Query("requestGuid") requestGuid: String?
    ): Single<Result<Wrapper<InvestmentDocumentsNetworkResponse, InvestmentDocuments>>>

    /**
     * This call uses the investments-summary path rather than investments-creator. A Kotlin caller
     * that omits displayPlace sends BROKER_LANDING.
     */
    @GET("v1.0/investments-summary/client/check/iia")
    fun getBrokerCheckIia(
        @Query("displayPlace") displayPlace: String = "BROKER_LANDING"
    ): Single<Result<Wrapper<BrokerCheckIiaNetworkResponse, BrokerCheckIia>>>
}
