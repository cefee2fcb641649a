/*
 * Declares Retrofit endpoints for creating a requisites-transfer autopayment and for checking a
 * repeat schedule, both returning Single<Result<ServerResponse>>, so network and HTTP failures
 * arrive wrapped in Result instead of as stream errors.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.data.network

import com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.entity.CreateRequisitesTransferAutopaymentRequest
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RequisitesTransferAutopaymentApi {

    /**
     * When superToken is null, Retrofit sends no Authorization header at all.
     */
    @POST("v1.0/template/requisites/")
    fun createRequisitesTransferAutopayment(
        @Header("Authorization") superToken: String?,
        @Body request: CreateRequisitesTransferAutopaymentRequest
    ): Single<Result<ServerResponse>>

    /**
     * Retrofit leaves any null query argument out of the URL, so only the schedule fields that are
     * set reach the server.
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
}
