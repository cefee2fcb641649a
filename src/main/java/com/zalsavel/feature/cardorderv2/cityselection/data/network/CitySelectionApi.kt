/*
 * Retrofit interface that fetches the card-delivery city list as a Single.
 */
package com.zalsavel.feature.cardorderv2.cityselection.data.network

import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.cardorderv2.cityselection.data.network.response.CitiesResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface CitySelectionApi {

    /**
     * Wrapping the response in Result makes HTTP and network failures arrive as values instead of
     * as stream errors.
     */
    @GET("v1.0/card/delivery/cities")
    fun getDeliveryCities():
        Single<Result<Wrapper<CitiesResponse, List<City>>>>
}
