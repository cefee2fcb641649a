/*
 * Declares the Retrofit POST endpoint that switches a card insurance on or off.
 */
package com.zalsavel.feature.insurance.common.data.network

import com.zalsavel.feature.insurance.common.data.network.request.ToggleInsuranceRequest
import com.zalsavel.feature.insurance.common.data.network.response.ToggleInsuranceResultNetworkEntity
import com.zalsavel.feature.insurance.common.domain.entity.ToggleInsuranceResult
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface InsuranceDetailsApi {

    /**
     * The body is serialized from ToggleInsuranceRequest, and a null superToken drops the
     * Authorization header. The Result wrapper delivers network and HTTP failures as values rather
     * than as stream errors.
     */
    @POST("v1.0/card/insurance/register")
    fun toggleInsurance(
        @Header("Authorization") superToken: String?,
        @Body request: ToggleInsuranceRequest,
    ): Single<Result<Wrapper<ToggleInsuranceResultNetworkEntity, ToggleInsuranceResult>>>
}
