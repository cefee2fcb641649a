/*
 * Retrofit declaration of the endpoint that lists statements, delivered as an RxJava Single.
 */
package com.zalsavel.feature.profile.statement.data.network

import com.zalsavel.domain.entity.statements.Statement
import com.zalsavel.feature.profile.statement.data.network.entity.StatementNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface StatementApi {

    /**
     * Result carries HTTP error responses and IO failures as values instead of failing the Single,
     * and the Wrapper and DtoList types hold StatementNetworkEntity items typed to convert into
     * Statement.
     */
    @GET("v1.0/statement/list/")
    fun getReferences(): Single<Result<Wrapper<DtoList<StatementNetworkEntity, Statement>, List<Statement>>>>

}
