/*
 * Retrofit declarations for the delivery-type endpoints: a GET that reads client settings, and PUT
 * calls that enable or disable push. Each returns a Single of Retrofit's Result, so HTTP and
 * network failures arrive as values, not as stream errors. The interactors pass these through
 * convert or convertOperationResult before use.
 */
package com.zalsavel.feature.notification.deliverytype.network

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.notification.deliverytype.network.entity.ClientInfoSettingsNetworkEntity
import com.zalsavel.feature.notification.deliverytype.network.entity.EnableNotificationsRequest
import com.zalsavel.feature.notification.deliverytype.network.entity.NotificationStatusNetworkEntity
import com.zalsavel.legacy.data.network.api.request.notifications.BaseNotificationsRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface NotificationDeliveryTypeApi {

    /**
     * Its body entity is ClientInfoSettingsNetworkEntity, whose convert yields the
     * NotificationDeliveryMethod named as Wrapper's second type argument.
     */
    @GET("v1.0/client-info/settings/")
    fun getNotificationDeliveryMethod(): Single<Result<Wrapper<ClientInfoSettingsNetworkEntity, NotificationDeliveryMethod>>>

    @PUT("v1.0/push/enable")
    fun enableNotifications(@Body request: EnableNotificationsRequest): Single<Result<Wrapper<NotificationStatusNetworkEntity, NotificationStatus>>>

    /**
     * Disable sends only the device uid and returns a plain ServerResponse, so there is no status
     * to check.
     */
    @PUT("v1.0/push/disable")
    fun disableNotifications(@Body request: BaseNotificationsRequest): Single<Result<ServerResponse>>
}
