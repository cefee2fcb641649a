/*
 * Declares the two Retrofit PUT endpoints for SBP setup, each taking a Gson request body. Results
 * arrive as Result wrappers, so HTTP and network failures come as values, which the repository
 * then passes through convertOperationResult.
 */
package com.zalsavel.feature.sbp.setup.data.network

import com.zalsavel.feature.sbp.setup.data.network.entity.UpdateSbpConsentStatusRequest
import com.zalsavel.feature.sbp.setup.data.network.entity.UpdateSbpDefaultProductRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.PUT

interface SbpSetupApi {

    @PUT("v1.0/sbp/account/")
    fun updateDefaultSbpProduct(@Body request: UpdateSbpDefaultProductRequest): Single<Result<ServerResponse>>

    @PUT("v1.0/client-info/consent/")
    fun updateConsentStatus(@Body request: UpdateSbpConsentStatusRequest): Single<Result<ServerResponse>>
}
