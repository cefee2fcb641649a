/*
 * Declares the Retrofit endpoints for card insurance: one fetches statuses for a given code, the
 * other fetches the full insurance list. Each returns an RxJava Single of Retrofit's Result, so
 * transport failures arrive as a value. The body is a Wrapper around a DtoList that pairs a
 * network entity with its domain type.
 */
package com.zalsavel.feature.card.insurance.data.network

import com.zalsavel.feature.card.insurance.data.network.response.InsuranceNetworkEntity
import com.zalsavel.feature.card.insurance.data.network.response.InsuranceStatusNetworkEntity
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface InsuranceApi {

    /**
     * The code argument is sent as the "code" query parameter, and the body converts to a list of
     * InsuranceStatus.
     */
    @GET("v1.0/card/insurance/status")
    fun getInsuranceStatuses(
        @Query("code") code: String,
    ): Single<Result<Wrapper<DtoList<InsuranceStatusNetworkEntity, InsuranceStatus>, List<InsuranceStatus>>>>

    /**
     * Takes no arguments, and the body converts to a list of Insurance.
     */
    @GET("v1.0/card/insurance/list")
    fun getInsurances(): Single<Result<Wrapper<DtoList<InsuranceNetworkEntity, Insurance>, List<Insurance>>>>
}
