/*
 * Retrofit interface that fetches the delivery cities.
 */
package com.zalsavel.feature.carddelivery.city.data.network

import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.feature.carddelivery.common.network.CitiesResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface CardDeliveryCitySelectionApi {

    /**
     * Result wraps either the response or the transport error, so failures reach subscribers as
     * values instead of through onError.
     */
    @GET("v1.0/card/delivery/cities")
    fun getDeliveryCities(): Single<Result<Wrapper<CitiesResponse, List<City>>>>
}
