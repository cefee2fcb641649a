/*
 * Declares Retrofit GET endpoints for address and organization suggestions, each taking the typed
 * text and a result limit. Each response is wrapped in Result, so HTTP and network errors arrive
 * as values instead of failing the Single.
 */
package com.zalsavel.feature.offers.form.data

import com.zalsavel.feature.offers.form.domain.SuggestAddress
import com.zalsavel.feature.offers.form.domain.SuggestOrganization
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface OfferFormApi {

    @GET("v1.0/credit-online/suggest/address")
    fun getSuggestAddress(@Query("query") query: String, @Query("limit") count: Int): Single<Result<Wrapper<DtoList<SuggestAddressNetworkEntity, SuggestAddress>, List<SuggestAddress>>>>

    /**
     * Here the limit goes out as the count parameter, while the address endpoint sends it as
     * limit.
     */
    @GET("v1.0/transfer-free-requisites/organization")
    fun getSuggestOrganizations(@Query("query") query: String, @Query("count") count: Int): Single<Result<Wrapper<DtoList<SuggestOrganizationNetworkEntity, SuggestOrganization>, List<SuggestOrganization>>>>

}
