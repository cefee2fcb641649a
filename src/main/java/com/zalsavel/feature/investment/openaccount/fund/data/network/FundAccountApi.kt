/*
 * Declares the Retrofit endpoints behind fund account opening. Each returns an RxJava Single of
 * Retrofit's Result, so HTTP error codes and transport failures arrive as values rather than as
 * stream errors, and nothing is sent until the Single is subscribed. Bodies come inside the legacy
 * Wrapper, whose second type parameter names the domain type each network entity maps to. Four
 * calls take an Authorization token and two, the catalog check and the details lookup, send no
 * such header.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network

import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.InvestmentCheckProductCatalogNetworkResponse
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.InvestmentOtpSendNetworkEntity
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.FundAccountConfirmNetworkEntity
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.FundConfirmAccountRequest
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.FundDetailsNetworkEntity
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.FundProductCatalogNetworkResponse
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp.FundOtpPackGuidRequest
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp.FundOtpValidateNetworkEntity
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.otp.FundOtpValidateRequest
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDetails
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FundAccountApi {

    /**
     * No Authorization parameter, so this check goes out without a token.
     */
    @GET("v1.0/investments-creator/openuk/productCatalog/check")
    fun checkProductCatalog(): Single<Result<Wrapper<DtoList<InvestmentCheckProductCatalogNetworkResponse, InvestmentCheckProductCatalog>, List<InvestmentCheckProductCatalog>>>>

    /**
     * The only v1.1 path here; because superToken is nullable, Retrofit leaves the Authorization
     * header out entirely when it is null.
     */
    @GET("v1.1/investments-creator/fund/list/")
    fun getProductCatalog(
        @Header("Authorization") superToken: String?,
    ): Single<Result<Wrapper<DtoList<FundProductCatalogNetworkResponse, FundProductCatalog>, List<FundProductCatalog>>>>

    /**
     * The request object is written as the body by whatever converter the Retrofit instance uses,
     * and the result maps to an InvestmentAccountId.
     */
    @POST("v1.0/investments-creator/openuk/account/confirm/")
    fun confirmAccount(
        @Header("Authorization") superToken: String?,
        @Body body: FundConfirmAccountRequest
    ): Single<Result<Wrapper<FundAccountConfirmNetworkEntity, InvestmentAccountId>>>

    @POST("v1.0/investments-creator/openuk/otp/resend/")
    fun resendOtp(
        @Header("Authorization") superToken: String?,
        @Body body: FundOtpPackGuidRequest
    ): Single<Result<Wrapper<InvestmentOtpSendNetworkEntity, InvestmentSms>>>

    /**
     * Validation outcome maps to InvestmentOtpValidationResult, so a wrong code can still arrive
     * as a normal response rather than an error.
     */
    @POST("v1.0/investments-creator/openuk/otp/validate/")
    fun validateOtp(
        @Header("Authorization") superToken: String?,
        @Body body: FundOtpValidateRequest
    ): Single<Result<Wrapper<FundOtpValidateNetworkEntity, InvestmentOtpValidationResult>>>

    /**
     * Only endpoint with a query parameter: productId is appended to the URL and encoded by
     * Retrofit, and no token is sent.
     */
    @GET("v1.0/investments-creator/fund/details/")
    fun getDetails(
        @Query("productId") productId: String,
    ): Single<Result<Wrapper<FundDetailsNetworkEntity, FundDetails>>>
}
