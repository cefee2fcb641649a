/*
 * Retrofit interface for the contract operations endpoints. Read calls return a Wrapper typed with
 * both the network entity and the domain type, which the repository's convert() turns into the
 * domain value. The state update returns a plain ServerResponse that convertOperationResult
 * checks. Because responses are wrapped in Retrofit's rxjava2 Result, HTTP and network errors
 * arrive as values rather than as stream errors.
 */
package com.zalsavel.feature.contract.data.network

import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.domain.entity.contract.ContractsCount
import com.zalsavel.domain.entity.contract.ShortContract
import com.zalsavel.feature.contract.data.network.entity.ContractNetworkEntity
import com.zalsavel.feature.contract.data.network.entity.ContractsCountNetworkEntity
import com.zalsavel.feature.contract.data.network.entity.UpdateContractStateRequest
import com.zalsavel.feature.contract.list.data.network.entities.GetOperationsResponse
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ContractApi {


    @GET("v1.0/contract/operations/{id}")
    fun getContract(
        @Path("id") id: String
    ): Single<Result<Wrapper<ContractNetworkEntity, Contract>>>

    @GET("v1.0/contract/operations")
    fun getContracts(): Single<Result<Wrapper<GetOperationsResponse, List<ShortContract>>>>

    /**
     * Retrofit leaves out a null query parameter, so the default call sends no state filter.
     * ContractDataRepository passes "NEW".
     */
    @GET("v1.0/contract/operations/count")
    fun getContractsCount(
        @Query("state") states: String? = null
    ): Single<Result<Wrapper<ContractsCountNetworkEntity, ContractsCount>>>

    /**
     * The body carries the target state string, either "CONFIRMED" or "REJECTED_CLIENT" from the
     * repository. Authorization is sent only when the token is non-null.
     */
    @PUT("v1.0/contract/operations/{id}/state")
    fun updateContractState(
        @Path("id") id: String,
        @Header("Authorization") superToken: String?,
        @Body request: UpdateContractStateRequest
    ): Single<Result<ServerResponse>>
}
