/*
 * Declares the Retrofit endpoints for loyalty data. Each call returns an Rx Single of a Retrofit
 * Result around a Wrapper typed by the network entity and its domain type, which callers convert
 * into domain values.
 */
package com.zalsavel.feature.loyalty.data

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyGuide
import com.zalsavel.feature.loyalty.data.entities.NewPartnersCountNetworkEntity
import com.zalsavel.feature.loyalty.data.entities.info.LoyaltyInfoNetworkEntity
import com.zalsavel.feature.loyalty.data.entities.progress.LoyaltyExecutionNetworkEntity
import com.zalsavel.feature.loyalty.data.entities.progress.LoyaltyRulesNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import org.joda.time.LocalDate
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface LoyaltyApi {

    @GET("v1.0/card/loyalty/")
    fun getCurrentLoyalty(): Single<Result<Wrapper<LoyaltyInfoNetworkEntity, LoyaltyInfo>>>

    /**
     * When reportDate is null, Retrofit leaves the reportDate query parameter out of the request.
     */
    @GET("v2.0/card/loyalty/conditions/")
    fun getLoyaltyConditions(@Query("reportDate") reportDate: LocalDate? = null):
        Single<Result<Wrapper<LoyaltyExecutionNetworkEntity, LoyaltyExecution>>>

    @GET("card/loyalty/rules")
    fun getLoyaltyGuide(): Single<Result<Wrapper<LoyaltyRulesNetworkEntity, List<LoyaltyGuide>>>>

    @GET("card/loyalty/partners/newCount")
    fun getNewPartnersCount(): Single<Result<Wrapper<NewPartnersCountNetworkEntity, Int>>>
}
