/*
 * Declares the two Retrofit POST endpoints for invites, and each sends the guest phone in the
 * body. Responses arrive as an RxJava Single of Retrofit Result, so HTTP and network failures come
 * back as values rather than stream errors. Wrapper pairs each response DTO with the domain type
 * it converts to.
 */
package com.zalsavel.feature.myfamily.invite.data.network

import com.zalsavel.feature.myfamily.invite.data.network.request.InviteCheckRequest
import com.zalsavel.feature.myfamily.invite.data.network.response.FamilyInviteResponse
import com.zalsavel.feature.myfamily.invite.data.network.response.InviteCheckResponse
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInvite
import com.zalsavel.feature.myfamily.invite.domain.entity.FamilyInviteCheck
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface FamilyInviteApi {
    /**
     * Checks the phone first; the response DTO carries a name and a comment.
     */
    @POST("v1.0/family/invites/check")
    fun postInviteCheck(@Body body: InviteCheckRequest): Single<Result<Wrapper<InviteCheckResponse, FamilyInviteCheck>>>

    /**
     * Creates the invite; the response DTO carries a comment and a link.
     */
    @POST("v1.0/family/invites")
    fun postInvite(@Body body: InviteCheckRequest): Single<Result<Wrapper<FamilyInviteResponse, FamilyInvite>>>
}
