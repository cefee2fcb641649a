/*
 * Retrofit declarations for the New Year report endpoints. Each call returns an RxJava Single
 * wrapped in Retrofit's Result, so HTTP and network failures arrive as values rather than as
 * stream errors. One GET fetches the report, and two POSTs report that the offer was closed or
 * opened. Both POSTs take the same request type.
 */
package com.zalsavel.feature.newyear.report.data.network

import com.zalsavel.feature.newyear.report.data.network.entity.NewYearReportNetworkEntity
import com.zalsavel.feature.newyear.report.data.network.entity.NewYearReportRequest
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewYearReportApi {
    @GET("v1.0/financial-info/client/link/new-year-report/")
    fun getNewYearReport(
        @Query("showLimitedTimes") showLimitedTimes: Boolean?
    ): Single<Result<Wrapper<NewYearReportNetworkEntity, NewYearReport>>>

    @POST("v1.0/financial-info/client/offer/close/")
    fun sendNewYearReportClosed(@Body request: NewYearReportRequest): Single<Result<ServerResponse>>

    @POST("v1.0/financial-info/client/open/offer/")
    fun sendNewYearReportOpened(@Body request: NewYearReportRequest): Single<Result<ServerResponse>>
}
