/*
 * Declares the Retrofit endpoints used when editing autopayments: commission quotes for several
 * transfer kinds, a check of a repeat schedule, deletion, editing, and loading of autopayment
 * lists, details and operation details. Each call returns an RxJava Single of Retrofit's Result,
 * so transport failures and error responses reach the caller as a Result value instead of an
 * onError signal. Regular autopayments go through template endpoints keyed by templateId, while
 * threshold and debt autopayments go through the autopayments endpoints. No state is kept here;
 * each call is independent and needs no particular order.
 */
package com.zalsavel.feature.autopayments.edit.network

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.network.entity.SbpCommissionNetworkEntity
import com.zalsavel.feature.autopayments.edit.domain.entity.RegularAutopaymentDetails
import com.zalsavel.feature.autopayments.edit.network.entity.request.DeleteAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.network.entity.request.EditDebtAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.network.entity.request.EditRegularAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.network.entity.request.EditThresholdAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.network.entity.response.RegularAutopaymentDetailsNetworkEntity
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
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface EditAutopaymentApi {

    /**
     * Commission quote for a common transfer; the wrapped body is read as CommissionNetworkEntity
     * and paired with Money.
     */
    @POST("v1.2/money-transfer/commission/")
    fun calculateCommonCommission(
        @Body request: GetCommission.CommonTransferRequest,
    ): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * Uses the same method and path as calculateIndividualRequisitesCommission; only the body type
     * differs, so the server must tell the two apart from the request content.
     */
    @PUT("v1.2/transfer-free-requisites/commission/")
    fun calculateCompanyRequisitesCommission(
        @Body request: GetCommission.CompanyRequisitesTransferRequest,
    ): Single<Result<Wrapper<MoneyNetworkEntity, Money>>>

    @PUT("v1.2/transfer-free-requisites/commission/")
    fun calculateIndividualRequisitesCommission(
        @Body request: GetCommission.IndividualRequisitesTransferRequest,
    ): Single<Result<Wrapper<MoneyNetworkEntity, Money>>>

    /**
     * Query values go into the URL. A null defaultCommission leaves the commission parameter out,
     * and sourceType is "CARD" unless the caller passes another value.
     */
    @GET("v1.2/payment/commission/")
    fun calculatePaymentCommission(
        @Query("sourceType") sourceType: String = "CARD",
        @Query("sourceValue") sourceCardId: String,
        @Query("amount") amount: Double,
        @Query("serviceId") providerId: String,
        @Query("commission") defaultCommission: Double?,
    ): Single<Result<Wrapper<PaymentCommissionNetworkEntity, Money>>>

    /**
     * Unlike calculatePaymentCommission, sourceType has no default here, so every caller must
     * choose it.
     */
    @GET("v1.2/sbp/commission/")
    fun calculateSbpCommission(
        @Query("sourceType") sourceType: String,
        @Query("sourceValue") sourceValue: String,
        @Query("amount") amount: Double,
    ): Single<Result<Wrapper<SbpCommissionNetworkEntity, Money>>>


    /**
     * Validates a repeat schedule before it is saved. endDate, monthDay, weekDay and
     * repetitionCount are nullable, and Retrofit leaves a null query value out of the URL, so only
     * the fields that fit the chosen type are sent.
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

    @HTTP(hasBody = true, method = "DELETE", path = "v1.3/autopayments/")
    fun deleteNonRegular(@Body deleteAutopaymentRequest: DeleteAutopaymentRequest): Single<Result<ServerResponse>>

    /**
     * Regular autopayments are deleted as templates, with the id in the query string instead of a
     * body.
     */
    @DELETE("v1.0/template/")
    fun deleteRegular(@Query("templateId") id: String): Single<Result<ServerResponse>>

    /**
     * Retrofit skips a null header value, so a null superToken sends no Authorization header. The
     * four device headers are required.
     */
    @PUT("v1.0/autopayments/debt")
    fun editDebtAutopayment(
        @Body request: EditDebtAutopaymentRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<ServerResponse>>

    /**
     * Takes the same header set as the debt and threshold edits, but it targets the
     * planned-template path instead of the autopayments path.
     */
    @PUT("v1.0/template/planned")
    fun editRegularAutopayment(
        @Body request: EditRegularAutopaymentRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<ServerResponse>>

    /**
     * Same header contract as editDebtAutopayment, with a threshold-specific body.
     */
    @PUT("v1.0/autopayments/threshold")
    fun editThresholdAutopayment(
        @Body request: EditThresholdAutopaymentRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<ServerResponse>>


    /**
     * Reads one planned template by its id; the wrapper pairs the network entity with the domain
     * RegularAutopaymentDetails.
     */
    @GET("v1.0/template/planned/details")
    fun getRegularAutopaymentDetails(
        @Query("templateId") id: String,
    ): Single<Result<Wrapper<RegularAutopaymentDetailsNetworkEntity, RegularAutopaymentDetails>>>

    /**
     * The type query defaults to "PLANNED", so a call with no arguments lists only planned
     * templates.
     */
    @GET("v1.2/template/")
    fun getRegularAutopayments(
        @Query("type") operationType: String = "PLANNED",
    ): Single<Result<Wrapper<RegularAutopaymentListNetworkEntity, List<Autopayment>>>>

    /**
     * Threshold and debt autopayments come from a single endpoint as one list of
     * AutopaymentNetworkEntity items wrapped in DtoListFailSafe.
     */
    @GET("v1.3/autopayments/")
    fun getThresholdAndDebtAutopayments(): Single<Result<Wrapper<DtoListFailSafe<AutopaymentNetworkEntity, Autopayment>, List<Autopayment>>>>

    /**
     * Loads a single operation from digital history; the id is sent as the idDigital query
     * parameter.
     */
    @GET("v1.0/digital-history/history/details/")
    fun getTransactionDetails(
        @Query("idDigital") moneyOperationId: String,
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

}
