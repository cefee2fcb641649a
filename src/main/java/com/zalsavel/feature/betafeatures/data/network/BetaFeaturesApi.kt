/*
 * Retrofit endpoints that load beta feature keys, test scenario keys and login-free toggles. Each
 * call emits one Result, so HTTP and network failures reach subscribers as a value, not as an
 * error.
 */
package com.zalsavel.feature.betafeatures.data.network

import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface BetaFeaturesApi {

    @GET("v1.0/client-info/feature/beta/")
    fun getBetaFeatures(): Single<Result<Wrapper<BetaFeaturesResponse, List<String>>>>

    @GET("v1.0/client-info/features/scenarios/")
    fun getTestScenarios(): Single<Result<Wrapper<ScenariosResponse, List<String>>>>

    @GET("toggles/")
    fun getUnauthorizedBetaFeatures(): Single<Result<Wrapper<DtoList<BetaFeatureNetworkEntity, String>, List<String>>>>
}
