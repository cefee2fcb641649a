/*
 * Declares the Retrofit endpoints used while creating an autopayment: reading data for an
 * operation by its idDigital, listing existing autopayments, pricing commissions, checking a
 * repeat schedule, and posting the three kinds of new autopayment. Every call returns a Single of
 * retrofit's Result, so HTTP and network failures arrive as a Result value rather than an error
 * signal, and callers must inspect it. Typed responses use Wrapper, whose type arguments pair a
 * network entity with its domain type. The create and check calls return a bare ServerResponse
 * instead.
 */
package com.zalsavel.feature.autopayments.create.network

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayment.create.domain.entity.AutopaymentFieldsDomainEntity
import com.zalsavel.feature.autopayments.common.network.entity.SbpCommissionNetworkEntity
import com.zalsavel.feature.autopayments.create.domain.CreateDebtAutopaymentResult
import com.zalsavel.feature.autopayments.create.network.entity.request.CreateDebtAutopaymentRequest
import com.zalsavel.feature.autopayments.create.network.entity.request.CreateRegularAutopaymentRequest
import com.zalsavel.feature.autopayments.create.network.entity.request.CreateThresholdAutopaymentRequest
import com.zalsavel.feature.autopayments.create.network.entity.response.CreateDebtAutopaymentResponse
import com.zalsavel.feature.autopayments.create.network.entity.response.GetAutopaymentFieldsResponse
import com.zalsavel.feature.data.network.entity.autopayment.AutopaymentNetworkEntity
import com.zalsavel.feature.data.network.entity.autopayment.RegularAutopaymentListNetworkEntity
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.commission.PaymentCommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.legacy.data.network.api.response.base.DtoListFailSafe
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface CreateAutopaymentApi {

    /**
     * Keyed by the operation's idDigital, the same key getDetailedOperation uses; the result is
     * already typed as AutopaymentFieldsDomainEntity.
     */
    @GET(value = "v1.0/autopayments/fields/")
    fun getAutopaymentFields(
        @Query("idDigital") moneyOperationId: String
    ): Single<Result<Wrapper<GetAutopaymentFieldsResponse, AutopaymentFieldsDomainEntity>>>

    @GET(value = "v1.0/digital-history/history/details/")
    fun getDetailedOperation(@Query("idDigital") moneyOperationId: String): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * Shares its URL and PUT method with calculateIndividualRequisitesCommission; only the body
     * type differs, so the request content is what separates company from individual transfers.
     */
    @PUT(value = "v1.2/transfer-free-requisites/commission/")
    fun calculateCompanyRequisitesCommission(
        @Body request: GetCommission.CompanyRequisitesTransferRequest,
    ): Single<Result<Wrapper<MoneyNetworkEntity, Money>>>

    @PUT(value = "v1.2/transfer-free-requisites/commission/")
    fun calculateIndividualRequisitesCommission(
        @Body request: GetCommission.IndividualRequisitesTransferRequest,
    ): Single<Result<Wrapper<MoneyNetworkEntity, Money>>>

    /**
     * Sends type=PLANNED unless the caller passes another value; Kotlin fills the default at the
     * call site, so Retrofit always receives a concrete string.
     */
    @GET(value = "v1.2/template/")
    fun getRegularAutopayments(
        @Query("type") operationType: String = "PLANNED"
    ): Single<Result<Wrapper<RegularAutopaymentListNetworkEntity, List<Autopayment>>>>

    @GET(value = "v1.3/autopayments/")
    fun getThresholdAndDebtAutopayments(): Single<Result<Wrapper<DtoListFailSafe<AutopaymentNetworkEntity, Autopayment>, List<Autopayment>>>>

    /**
     * Retrofit leaves out the Authorization header when superToken is null, while the four device
     * headers are non-null and always sent; the two other create calls take the same header set.
     */
    @POST("v1.0/autopayments/debt")
    fun createDebtAutopayment(
        @Body request: CreateDebtAutopaymentRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<CreateDebtAutopaymentResponse, CreateDebtAutopaymentResult>>>

    /**
     * Returns only ServerResponse with no mapped payload, so the caller learns success or failure
     * but, unlike createDebtAutopayment, gets no result object back.
     */
    @POST("v1.0/template/planned")
    fun createRegularAutopayment(
        @Body request: CreateRegularAutopaymentRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<ServerResponse>>

    @POST("v1.0/autopayments/threshold")
    fun createThresholdAutopayment(
        @Body request: CreateThresholdAutopaymentRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<ServerResponse>>

    /**
     * Retrofit omits query parameters passed as null, so endDate, monthDay, weekDay and
     * repetitionCount go out only when set, while type and startDate are always present.
     */
    @GET("v1.0/template/planned/check")
    fun checkRepeatableAutopayment(
        @Query("type") type: PlannableSettingsTypeNetworkEntity,
        @Query("startDate") startDateWithoutTime: LocalDate,
        @Query("endDate") endDateWithoutTime: LocalDate?,
        @Query("monthDay") monthDay: Int?,
        @Query("weekDay") weekDay: Int?,
        @Query("repetitionCount") repetitionCount: Int?,
    ): Single<Result<ServerResponse>>

    @POST(value = "v1.2/money-transfer/commission/")
    fun calculateCommonCommission(
        @Body request: GetCommission.CommonTransferRequest,
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * sourceType is CARD unless overridden, which makes sourceValue a card id in the default case;
     * defaultCommission is omitted from the query when null.
     */
    @GET(value = "v1.2/payment/commission/")
    fun calculatePaymentCommission(
        @Query("sourceType") sourceType: String = "CARD",
        @Query("sourceValue") sourceCardId: String,
        @Query("amount") amount: Double,
        @Query("serviceId") providerId: String,
        @Query("commission") defaultCommission: Double?,
    ): Single<Result<Wrapper<PaymentCommissionNetworkEntity, Money>>>

    /**
     * Unlike calculatePaymentCommission, sourceType has no default here and must always be passed.
     */
    @GET(value = "v1.2/sbp/commission/")
    fun calculateSbpCommission(
        @Query("sourceType") sourceType: String,
        @Query("sourceValue") sourceValue: String,
        @Query("amount") amount: Double,
    ): Single<Result<Wrapper<SbpCommissionNetworkEntity, Money>>>
}
