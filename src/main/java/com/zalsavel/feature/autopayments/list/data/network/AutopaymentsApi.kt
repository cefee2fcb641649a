/*
 * Retrofit description of the autopayment endpoints. Each call returns a Single of retrofit's
 * Result, so HTTP and I/O failures arrive as values rather than as stream errors. Where the body
 * is a Wrapper, its second type argument is the converted domain type that callers read after
 * convert.
 */
package com.zalsavel.feature.autopayments.list.data.network

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.transfers.MoneyOperationType
import com.zalsavel.feature.autopayments.list.data.network.entity.DeleteAutopaymentRequest
import com.zalsavel.feature.autopayments.list.data.network.entity.OperationTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.autopayment.AutopaymentNetworkEntity
import com.zalsavel.feature.data.network.entity.autopayment.RegularAutopaymentListNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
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
import retrofit2.http.Query

interface AutopaymentsApi {

    @GET("v1.0/digital-history/plannable/")
    fun getAutopaymentAvailability(): Single<Result<Wrapper<DtoListFailSafe<OperationTypeNetworkEntity, MoneyOperationType>, List<MoneyOperationType>>>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so only the fields that are set
     * reach the server.
     */
    @GET("v1.0/template/planned/check")
    fun checkRepeatableAutopayment(
        @Query("type") type: PlannableSettingsTypeNetworkEntity,
        @Query("startDate") startDateWithoutTime: LocalDate,
        @Query("endDate") endDateWithoutTime: LocalDate?,
        @Query("monthDay") monthDay: Int?,
        @Query("weekDay") weekDay: Int?,
        @Query("repetitionCount") repetitionCount: Int?
    ): Single<Result<ServerResponse>>

    /**
     * When called with no argument, this sends type=PLANNED.
     */
    @GET("v1.2/template/")
    fun getRegularList(
        @Query("type") operationType: String = "PLANNED"
    ): Single<Result<Wrapper<RegularAutopaymentListNetworkEntity, List<Autopayment>>>>

    /**
     * The Wrapper type pairs this list with the same List<Autopayment> domain type as
     * getRegularList.
     */
    @GET("v1.3/autopayments/")
    fun getDebtAndThresholdList(): Single<Result<Wrapper<DtoListFailSafe<AutopaymentNetworkEntity, Autopayment>, List<Autopayment>>>>

    @DELETE("v1.0/template/")
    fun deleteRegular(@Query("templateId") id: String): Single<Result<ServerResponse>>

    @HTTP(method = "DELETE", path = "v1.3/autopayments/", hasBody = true)
    fun deleteNonRegular(
        @Body deleteAutopaymentRequest: DeleteAutopaymentRequest
    ): Single<Result<ServerResponse>>
}
