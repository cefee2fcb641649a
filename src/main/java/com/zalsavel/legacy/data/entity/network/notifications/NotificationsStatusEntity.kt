/*
 * Reads a notifications status string and converts it into a LegacyNotificationsStatus.
 */
package com.zalsavel.legacy.data.entity.network.notifications

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.notifications.LegacyNotificationsStatus

data class NotificationsStatusEntity(

        @SerializedName("status")
        val status: String?
) : Dto<LegacyNotificationsStatus> {

    /**
     * A missing status reaches of as an empty string instead of null.
     */
    override fun convert() = LegacyNotificationsStatus.of(status ?: "")
}
