/*
 * Declares the Retrofit endpoints for listing metals, opening a metal account and listing funding
 * sources. Each returns a Single of Result, so the RxJava2 adapter delivers network failures
 * inside Result rather than as stream errors. Each Wrapper pairs a response DTO type with the
 * domain type that convert yields.
 */
package com.zalsavel.feature.openmetalaccounts.data.network

import com.zalsavel.domain.entity.metal.MetalDetails
import com.zalsavel.feature.openmetalaccounts.data.MetalDetailsNetworkEntity
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountDetails
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.transfers.sources.Operation

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OpenMetalAccountApi {

    /**
     * The Boolean is sent as resident=true or resident=false.
     */
    @GET("v1.0/account/metal/available/")
    fun getAvailableMetals(
        @Query("resident") isResident: Boolean
    ): Single<Result<Wrapper<DtoList<MetalDetailsNetworkEntity, MetalDetails>, List<MetalDetails>>>>

    @POST("v1.0/account/metal/open")
    fun openMetalAccount(
        @Body openMetalAccount: OpenMetalAccountRequest,
        @Header("Authorization") superToken: String?
    ): Single<Result<Wrapper<OpenMetalAccountDetailsNetworkEntity, OpenMetalAccountDetails>>>

    /**
     * Kotlin callers that omit the argument send operationType=METAL_OPEN; passing null drops the
     * query parameter.
     */
    @GET("v1.0/account/sources/")
    fun getOpenAccumulationSources(
        @Query("operationType") operationType: String? = "METAL_OPEN"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

}
