/*
 * Declares the Retrofit endpoints for reading the user's family and its invites and for changing
 * an invite's status. Each call returns a Single of Retrofit's Result, so a transport failure
 * arrives as a Result value and not as a Single error.
 */
package com.zalsavel.feature.myfamily.data.network

import com.zalsavel.domain.entity.myfamily.MyFamily
import com.zalsavel.feature.myfamily.data.entity.FamilyInvitesResponse
import com.zalsavel.feature.myfamily.data.entity.InviteStatusRequest
import com.zalsavel.feature.myfamily.data.entity.MyFamilyResponse
import com.zalsavel.feature.myfamily.domain.entity.FamilyInvites
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface FamilyApi {

    @GET("v1.0/family/")
    fun getMyFamily(): Single<Result<Wrapper<MyFamilyResponse, MyFamily>>>

    @GET("v1.0/family/invites/list")
    fun getInvitesList(): Single<Result<Wrapper<FamilyInvitesResponse, FamilyInvites>>>

    /**
     * The request object is sent as the PUT body, and the reply is read as a ServerResponse rather
     * than the Wrapper pair the GET calls use.
     */
    @PUT("v1.0/family/invites/status")
    fun updateInviteStatus(@Body request: InviteStatusRequest): Single<Result<ServerResponse>>
}
