/*
 * Retrofit interface for the statement list and statement export endpoints. Both sit under a
 * versioned path whose {service} segment is one of the constants from StatementApiKt. Each call
 * returns Single of Result, so HTTP and network errors arrive as Result values rather than stream
 * errors. Wrapper pairs the network entity with its domain type for the convert extensions used by
 * the repositories.
 */
package com.zalsavel.feature.statement.data.network

import com.zalsavel.feature.statement.data.network.entity.StatementExportNetworkEntity
import com.zalsavel.feature.statement.data.network.entity.StatementNetworkEntity
import com.zalsavel.feature.statement.domain.entity.Statement
import com.zalsavel.feature.statement.domain.entity.StatementExport
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface StatementApi {

    /**
     * Returns the statements available for one account (accNum) or one deposit (contractName).
     */
    @GET("v1.1/{service}/reference/list/")
    fun getStatements(
        @Path("service") service: String,
        @Query("accNum") accountNumber: String?,
        @Query("contractName") contractName: String?,
    ): Single<Result<Wrapper<DtoList<StatementNetworkEntity, Statement>, List<Statement>>>>

    /**
     * The from and to strings go out unchanged as dts and dtf, so their format is fixed by the
     * caller.
     */
    @GET("v1.1/{service}/transactions/export/")
    fun exportReference(
        @Path("service") service: String,
        @Query("accNum") accountNumber: String?,
        @Query("contractName") contractName: String?,
        @Query("dts") from: String,
        @Query("dtf") to: String,
        @Query("fileFormat") fileFormat: String,
        @Query("action") action: String,
    ): Single<Result<Wrapper<StatementExportNetworkEntity, StatementExport>>>
}
