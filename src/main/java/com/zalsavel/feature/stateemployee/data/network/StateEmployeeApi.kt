package com.zalsavel.feature.stateemployee.data.network

import com.zalsavel.feature.stateemployee.data.network.entity.StateEmployeeReferenceFileNetworkEntity
import com.zalsavel.feature.stateemployee.data.network.entity.StateEmployeeReferenceRequest
import com.zalsavel.feature.stateemployee.data.network.entity.StateEmployeeStatementNetworkEntity
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeReferenceFile
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatement
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Api endpoints for state employee data
 */
@Suppress("MaxLineLength")
internal interface StateEmployeeApi {

    /**
     * Get lor letter info data
     */
    @GET("v1.0/statement/state-employee/")
    fun getStateEmployeeReference(): Single<Result<Wrapper<StateEmployeeStatementNetworkEntity, StateEmployeeStatement>>>

    /**
     * Create lor letter file
     */
    @POST("v1.0/statement/state-employee/export/")
    fun getReferenceFile(
        @Body request: StateEmployeeReferenceRequest,
    ): Single<Result<Wrapper<StateEmployeeReferenceFileNetworkEntity, StateEmployeeReferenceFile>>>

    /**
     * Send lor letter to user email
     */
    @POST("v1.0/statement/state-employee/export/")
    fun sendToEmail(
        @Body request: StateEmployeeReferenceRequest,
    ): Single<Result<ServerResponse>>
}
