/*
 * Converts one page of notification history from the network into the domain NotificationsHistory.
 * newOffset is copied unchanged, and each notification in the list is converted on its own.
 */
package com.zalsavel.feature.notifications.common.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.notifications.common.domain.NotificationsHistory
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class NotificationsHistoryNetworkEntity(
    @SerializedName("newOffset") private val newOffset: Int,
    @SerializedName("notifications") private val notifications: List<NotificationNetworkEntity>
) : Dto<NotificationsHistory> {
    /**
     * The element conversions run before the list reaches getOrDie, and an empty list maps to an
     * empty list.
     */
    override fun convert(): NotificationsHistory =
        NotificationsHistory(
            getOrDie(newOffset, "NotificationsHistoryNetworkEntity/newOffset"),
            getOrDie(notifications.map { it.convert() }, "NotificationsHistoryNetworkEntity/notifications")
        )
}
