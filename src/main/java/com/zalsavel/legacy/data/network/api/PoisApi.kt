/*
 * Retrofit endpoints that fetch the office and ATM point list and its last update date as JSON
 * files, each parsed into a LegacyServerResponse.
 */
package com.zalsavel.legacy.data.network.api

import com.zalsavel.legacy.data.network.api.response.LegacyServerResponse
import com.zalsavel.legacy.data.network.api.response.offices.LastPoisUpdateResponse
import com.zalsavel.legacy.data.network.api.response.offices.PoisResponse
import io.reactivex.Single
import retrofit2.http.GET

interface PoisApi {

    @GET("offices_atms.json")
    fun getPois(): Single<LegacyServerResponse<PoisResponse>>

    @GET("offices_atms_update_date.json")
    fun getLastPoisUpdateDate(): Single<LegacyServerResponse<LastPoisUpdateResponse>>
}
