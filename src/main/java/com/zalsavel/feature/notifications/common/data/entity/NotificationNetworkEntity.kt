/*
 * Turns a Gson-parsed network notification into the library Notification model. Each nullable
 * field goes through getOrDie with a tag made of the entity and field name. The result is always
 * marked read, whatever the server sent.
 */
package com.zalsavel.feature.notifications.common.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.notifications.Notification
import org.joda.time.DateTime

class NotificationNetworkEntity(
    @SerializedName("id") private val id: String?,
    @SerializedName("text") private val text: String?,
    @SerializedName("sentDate") private val sentDate: DateTime?
) : Dto<Notification> {
    override fun convert() =
        Notification(
            getOrDie(id, "NotificationNetworkEntity/id"),
            getOrDie(text, "NotificationNetworkEntity/text"),
            getOrDie(sentDate, "NotificationNetworkEntity/sentDate"),
            isRead = true
        )
}
