/*
 * Maps the settings response to a NotificationDeliveryMethod by matching the
 * notificationDeliveryType string against each enum constant's id.
 */
package com.zalsavel.feature.notification.deliverytype.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class ClientInfoSettingsNetworkEntity(
    @SerializedName("notificationDeliveryType") val notificationDeliveryType: String?
) : Dto<NotificationDeliveryMethod> {

    override fun convert(): NotificationDeliveryMethod {
        val notDeliveryTypeId = notificationDeliveryType.getOrDie("notificationDeliveryType")
        // find returns the first constant whose id equals the string. A value that no constant
        // carries gives UNKNOWN, not an error.
        return enumValues<NotificationDeliveryMethod>().find { it.id == notDeliveryTypeId } ?: NotificationDeliveryMethod.UNKNOWN
    }
}
