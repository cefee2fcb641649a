/*
 * Declares the Retrofit endpoints for opening this investment account: catalog, group, FAQ, term
 * and calculator lookups, questionnaire, asset, strategy and individual-account details,
 * confirmation, OTP validation and resend, and sign documents. Every method returns a Single of
 * Retrofit's Result, so HTTP and network failures arrive as a Result value rather than as a Single
 * error, and each request runs only when its Single is subscribed. Bodies are parsed into Wrapper
 * types that pair a network Dto with the domain type it converts to. Methods taking superToken
 * send it as the Authorization header.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network

import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.investments.uk.UkAssetList
import com.zalsavel.domain.entity.investments.uk.UkFaq
import com.zalsavel.domain.entity.investments.uk.UkForm
import com.zalsavel.domain.entity.investments.uk.UkIndividualAccount
import com.zalsavel.domain.entity.investments.uk.UkProductCatalog
import com.zalsavel.domain.entity.investments.uk.UkStrategy
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.InvestmentCheckProductCatalogNetworkResponse
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.InvestmentDocumentsNetworkResponse
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.InvestmentOtpSendNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.UkAccountConfirmNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.UkAssetsResponse
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.UkConfirmAccountRequest
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.UkFaqResponse
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.UkFormResponse
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.UkIndividualAccountResponse
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.calculator.UkCalculatorNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.calculator.UkCalculatorRequest
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group.UkGroupNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp.UkOtpPackGuidRequest
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp.UkOtpValidateNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp.UkOtpValidateRequest
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.product.UkProductCatalogNetworkResponse
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.strategy.UkStrategyResponse
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.term.UkProductCatalogTermNetworkEntity
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculator
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkProductCatalogTerm
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UkAccountApi {

    /**
     * Posts the confirmation body; the response Dto converts to an InvestmentAccountId carrying
     * packGuid and an optional refillId.
     */
    @POST("v1.0/investments-creator/openuk/account/confirm/")
    fun confirmAccount(
        @Header("Authorization") superToken: String?,
        @Body body: UkConfirmAccountRequest
    ): Single<Result<Wrapper<UkAccountConfirmNetworkEntity, InvestmentAccountId>>>

    /**
     * Takes no token or parameters; the list body is unwrapped through DtoList into a list of
     * InvestmentCheckProductCatalog.
     */
    @GET("v1.0/investments-creator/openuk/productCatalog/check")
    fun checkProductCatalog():
            Single<Result<Wrapper<DtoList<InvestmentCheckProductCatalogNetworkResponse, InvestmentCheckProductCatalog>, List<InvestmentCheckProductCatalog>>>>

    /**
     * A null questionnaire, the default, makes Retrofit leave the query parameter out, so the
     * catalog is then requested without it.
     */
    @GET("v1.0/investments-creator/openuk/productCatalog/")
    fun getProductCatalog(
        @Query("questionnaire") questionnaire: String? = null
    ): Single<Result<Wrapper<DtoList<UkProductCatalogNetworkResponse, UkProductCatalog>, List<UkProductCatalog>>>>

    /**
     * The groupId argument is sent under the query key id, not groupId.
     */
    @GET("v1.0/investments-creator/openuk/productCatalog/faq/")
    fun getUkFaq(@Query("id") groupId: Int): Single<Result<Wrapper<DtoList<UkFaqResponse, UkFaq>, List<UkFaq>>>>

    /**
     * Uses the same id query as the FAQ call but returns a single term object rather than a list.
     */
    @GET("v1.0/investments-creator/openuk/productCatalog/term")
    fun getUkTerm(@Query("id") groupId: Int): Single<Result<Wrapper<UkProductCatalogTermNetworkEntity, UkProductCatalogTerm>>>

    /**
     * The id is required; questionnaire behaves as in getProductCatalog and is omitted from the
     * URL when null.
     */
    @GET("v1.0/investments-creator/openuk/productCatalog/group")
    fun getProductGroup(@Query("id") id: Int, @Query("questionnaire") questionnaire: String? = null):
            Single<Result<Wrapper<UkGroupNetworkEntity, UkProductGroup>>>

    /**
     * Retrofit skips a header whose value is null, so when superToken is null this and the other
     * token-taking calls go out with no Authorization header.
     */
    @GET("v1.0/investments-creator/openuk/productAssets/")
    fun getAssetsInfo(
        @Header("Authorization") superToken: String?,
        @Query("productId") productId: Int
    ): Single<Result<Wrapper<DtoList<UkAssetsResponse, UkAssetList>, List<UkAssetList>>>>

    /**
     * Keyed by a groupId query parameter, unlike the catalog group calls, which send the key id.
     */
    @GET("v1.0/investments-creator/openuk/iia/")
    fun getIndividualAccountInfo(
        @Header("Authorization") superToken: String?,
        @Query("groupId") groupId: Int
    ): Single<Result<Wrapper<UkIndividualAccountResponse, UkIndividualAccount>>>

    /**
     * Same header and groupId query as getIndividualAccountInfo; the result is one strategy
     * object.
     */
    @GET("v1.0/investments-creator/openuk/strategy/")
    fun getStrategyInfo(
        @Header("Authorization") superToken: String?,
        @Query("groupId") groupId: Int
    ): Single<Result<Wrapper<UkStrategyResponse, UkStrategy>>>

    /**
     * Only the token is sent, and the response is a list of forms.
     */
    @GET("v1.0/investments-creator/openuk/questionnaire/")
    fun getQuestionnaire(
        @Header("Authorization") superToken: String?,
    ): Single<Result<Wrapper<DtoList<UkFormResponse, UkForm>, List<UkForm>>>>

    /**
     * The only POST here without an Authorization header; all inputs travel in the request body.
     */
    @POST("v1.0/investments-creator/openuk/productCatalog/calculator/")
    fun getCalculator(
        @Body request: UkCalculatorRequest
    ): Single<Result<Wrapper<UkCalculatorNetworkEntity, UkCalculator>>>

    /**
     * Sends the OTP validation body with the token; the outcome converts to
     * InvestmentOtpValidationResult.
     */
    @POST("v1.0/investments-creator/openuk/otp/validate/")
    fun validateWithSms(
        @Header("Authorization") superToken: String?,
        @Body body: UkOtpValidateRequest
    ): Single<Result<Wrapper<UkOtpValidateNetworkEntity, InvestmentOtpValidationResult>>>

    /**
     * Requests a new SMS code with a UkOtpPackGuidRequest body; the result converts to
     * InvestmentSms.
     */
    @POST("v1.0/investments-creator/openuk/otp/resend/")
    fun resendOtp(
        @Header("Authorization") superToken: String?,
        @Body body: UkOtpPackGuidRequest
    ): Single<Result<Wrapper<InvestmentOtpSendNetworkEntity, InvestmentSms>>>

    /**
     * A null requestGuid drops the packGuid query parameter entirely; the Kotlin name differs from
     * the wire key.
     */
    @GET("investments-creator/openuk/documents/")
    fun getSignDocuments(
        @Header("Authorization") superToken: String?,
        @Query("packGuid") requestGuid: String?
    ): Single<Result<Wrapper<InvestmentDocumentsNetworkResponse, InvestmentDocuments>>>

}
