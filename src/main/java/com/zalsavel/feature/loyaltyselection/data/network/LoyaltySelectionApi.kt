package com.zalsavel.feature.loyaltyselection.data.network

import com.zalsavel.feature.loyaltyselection.data.LoyaltiesAvailableList
import com.zalsavel.feature.loyaltyselection.data.LoyaltyChangeDate
import com.zalsavel.feature.loyaltyselection.data.network.entities.ChangeLoyaltyRequest
import com.zalsavel.feature.loyaltyselection.data.network.entities.LoyaltiesAvailableListNetworkEntity
import com.zalsavel.feature.loyaltyselection.data.network.entities.LoyaltyChangeDateNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Api of the loyalty programs
 */
internal interface LoyaltySelectionApi {

    /**
     * Change user loyalty.
     */
    @PUT("v1.0/card/loyalty/")
    fun changeLoyalty(@Body request: ChangeLoyaltyRequest): Single<Result<Wrapper<LoyaltyChangeDateNetworkEntity, LoyaltyChangeDate>>>

    /**
     * Fetch available loyalties.
     */
    @GET("v1.0/card/loyalty/list/")
    fun getAvailableLoyaltiesList(): Single<Result<Wrapper<LoyaltiesAvailableListNetworkEntity, LoyaltiesAvailableList>>>
}
