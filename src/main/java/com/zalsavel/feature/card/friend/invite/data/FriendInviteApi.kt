/*
 * Retrofit endpoints for invite info and invite registration; each returns a Single of Result, so
 * network failures arrive inside the Result rather than as stream errors.
 */
package com.zalsavel.feature.card.friend.invite.data

import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo
import com.zalsavel.feature.card.friend.invite.data.request.FriendInviteRegistrationRequest
import com.zalsavel.feature.card.friend.invite.data.response.FriendInviteInfoResponse
import com.zalsavel.feature.card.friend.invite.data.response.FriendInviteUrlResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface FriendInviteApi {
    @GET("v1.0/mgm/info/")
    fun getFriendInviteInfo(): Single<Result<Wrapper<FriendInviteInfoResponse, FriendInviteInfo>>>
    /**
     * Registration posts a request body, and its wrapper yields the invite URL as a String.
     */
    @POST("v1.1/mgm/registration/")
    fun postInviteRegistration(@Body request: FriendInviteRegistrationRequest): Single<Result<Wrapper<FriendInviteUrlResponse, String>>>
}
