/*
 * Gson entity for the enable response; convert passes the possibly null status string to
 * NotificationStatus.of, and the submit interactor requires the result to be TURNED_ON.
 */
package com.zalsavel.feature.notification.deliverytype.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.notifications.NotificationStatus

data class NotificationStatusNetworkEntity(
    @SerializedName("status") val status: String?,
) : Dto<NotificationStatus> {

    override fun convert(): NotificationStatus = NotificationStatus.of(status)
}
