/*
 * Declares the Retrofit endpoint that fetches update-notification info, sending the OS version and
 * a front-request value as headers. Result lets HTTP and network failures arrive as values instead
 * of stream errors.
 */
package com.zalsavel.feature.appupdate.common.data.network

import com.zalsavel.domain.entity.appupdate.UpdateInfo
import com.zalsavel.feature.appupdate.common.data.network.entity.UpdateInfoNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Header

interface AppUpdateApi {

    @GET("v1.0/auth/version-notifications")
    fun getUpdateInfo(@Header("x-os-version") osVersion: String, @Header("X-Front-Request") frontRequest: String) :
        Single<Result<Wrapper<UpdateInfoNetworkEntity, UpdateInfo>>>
}
