/*
 * Gson-mapped status reply from the enable call; convert hands the raw, possibly null status
 * string to NotificationStatus.of, which owns the mapping.
 */
package com.zalsavel.feature.notifications.selection.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.notifications.NotificationStatus

data class NotificationStatusNetworkEntity(
    @SerializedName("status") val status: String?
) : Dto<NotificationStatus> {

    override fun convert(): NotificationStatus =
        NotificationStatus.of(status)
}
