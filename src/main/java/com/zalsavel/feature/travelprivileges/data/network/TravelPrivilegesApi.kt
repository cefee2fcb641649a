/*
 * Declares the Retrofit GET for loyalty card privileges. Result wraps the reply so that network
 * failures come back as values instead of Single errors, and Wrapper pairs the raw body type with
 * the converted domain list.
 */
package com.zalsavel.feature.travelprivileges.data.network

import com.zalsavel.feature.travelprivileges.data.network.entity.TravelPrivilegesResponse
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface TravelPrivilegesApi {
    @GET("card/loyalty/privileges")
    fun getTravelPrivileges(): Single<Result<Wrapper<TravelPrivilegesResponse, List<TravelPrivileges>>>>
}
