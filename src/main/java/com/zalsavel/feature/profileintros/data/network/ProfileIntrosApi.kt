/*
 * Declares the two Retrofit endpoints for profile intros. Each returns a single Retrofit Result,
 * so HTTP failures arrive as values rather than as stream errors.
 */
package com.zalsavel.feature.profileintros.data.network

import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.feature.profileintros.data.network.entity.ClientProfileIntroNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileIntrosApi {

    @GET("v1.0/client-profile/intros")
    fun getClientProfileIntros(): Single<Result<Wrapper<DtoList<ClientProfileIntroNetworkEntity, ClientProfileIntro>, List<ClientProfileIntro>>>>

    /**
     * Reports one intro as shown by sending its id as the id query parameter of a PUT.
     */
    @PUT("v1.0/client-profile/clientintros")
    fun setClientInfoParams(
        @Query("id") id: Int
    ): Single<Result<ServerResponse>>
}
