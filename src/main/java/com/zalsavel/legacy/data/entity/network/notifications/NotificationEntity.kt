/*
 * Maps one notification from JSON, including its Joda sent date, into a LegacyNotification.
 */
package com.zalsavel.legacy.data.entity.network.notifications

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.notifications.LegacyNotification
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Every parameter defaults to null, which gives the class a no-argument constructor that Gson can
 * use.
 */
data class NotificationEntity(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("text")
        val text: String? = null,

        @SerializedName("sentDate")
        val sentDate: DateTime? = null

) : Dto<LegacyNotification> {

    /**
     * Each field is passed through getOrDie with the class and field name as its label, in the
     * order id, text, sentDate.
     */
    override fun convert() =
            LegacyNotification(
                    getOrDie(id, "NotificationEntity/id"),
                    getOrDie(text, "NotificationEntity/text"),
                    getOrDie(sentDate, "NotificationEntity/sentDate")
            )
}
