/*
 * Retrofit declaration of the endpoint that submits a new email as a PUT request body. The Single
 * yields a Result, so HTTP and network errors arrive as values instead of as stream errors.
 */
package com.zalsavel.feature.user.change.email.data.network

import com.zalsavel.feature.user.change.email.data.network.entity.UpdateEmailRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.PUT

interface ChangeEmailApi {

    @PUT("v1.0/client-info/suggestion")
    fun updateEmail(@Body request: UpdateEmailRequest): Single<Result<ServerResponse>>
}
