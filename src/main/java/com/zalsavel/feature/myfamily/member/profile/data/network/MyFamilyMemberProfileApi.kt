/*
 * Declares the Retrofit DELETE endpoints for removing the family or one member. Each one emits a
 * Retrofit Result around the response envelope, so network failures arrive as values rather than
 * as Single errors.
 */
package com.zalsavel.feature.myfamily.member.profile.data.network

import com.zalsavel.feature.myfamily.member.profile.domain.DeleteOperationResult
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.DELETE
import retrofit2.http.Path

interface MyFamilyMemberProfileApi {

    @DELETE("v1.0/family/")
    fun deleteFamily(): Single<Result<Wrapper<DeleteOperationResponse, DeleteOperationResult>>>

    @DELETE("v1.0/family/members/{id}/")
    fun deleteMember(@Path("id") id: Long): Single<Result<Wrapper<DeleteOperationResponse, DeleteOperationResult>>>
}
