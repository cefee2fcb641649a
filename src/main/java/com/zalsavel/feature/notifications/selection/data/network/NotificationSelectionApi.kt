/*
 * Declares the Retrofit endpoints for reading SMS-info status per card and for switching push
 * notifications on or off. Each call returns an RxJava Single that emits one retrofit Result. This
 * means network failures arrive as a Result value rather than as a stream error, and the caller
 * has to inspect it.
 */
package com.zalsavel.feature.notifications.selection.data.network

import com.zalsavel.feature.notifications.selection.data.network.entity.EnableNotificationsRequest
import com.zalsavel.feature.notifications.selection.data.network.entity.NotificationStatusNetworkEntity
import com.zalsavel.feature.notifications.selection.data.network.entity.SmsInfoResponse
import com.zalsavel.feature.notifications.selection.domain.entity.SmsInfoItem
import com.zalsavel.legacy.data.network.api.request.notifications.BaseNotificationsRequest
import com.zalsavel.legacy.data.network.api.response.base.DtoListFailSafe
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationSelectionApi {

    /**
     * Retrofit repeats the cardIds query parameter once per list element, so an empty list sends
     * no cardIds parameter at all.
     */
    @GET("v1.3/card/sms-info/")
    fun getSmsInfoForCards(
        @Query("cardIds") cardIds: List<String>
    ): Single<Result<Wrapper<DtoListFailSafe<SmsInfoResponse, SmsInfoItem>, List<SmsInfoItem>>>>

    @PUT("v1.0/push/enable")
    fun enableNotifications(
        @Body request: EnableNotificationsRequest
    ): Single<Result<Wrapper<NotificationStatusNetworkEntity, NotificationStatus>>>

    /**
     * Disabling takes the shared BaseNotificationsRequest body and returns only a plain
     * ServerResponse, whereas enabling returns the resulting notification status.
     */
    @PUT("v1.0/push/disable")
    fun disableNotifications(
        @Body request: BaseNotificationsRequest
    ): Single<Result<ServerResponse>>
}
