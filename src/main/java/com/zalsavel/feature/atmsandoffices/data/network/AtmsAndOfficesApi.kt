package com.zalsavel.feature.atmsandoffices.data.network

import com.zalsavel.feature.atmsandoffices.data.network.entity.AtmsAndOfficesNetworkEntity
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Offices and ATMs of the circle around a point; the radius is in whole kilometres.
 */
interface AtmsAndOfficesApi {

    @GET("v1.0/atms-and-offices/")
    fun getAtmsAndOffices(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radiusKm: Int
    ): Single<Result<Wrapper<AtmsAndOfficesNetworkEntity, List<BankPoint>>>>
}
