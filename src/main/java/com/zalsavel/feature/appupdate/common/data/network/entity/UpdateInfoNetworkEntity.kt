/*
 * Gson-mapped body of the update-info response, turned into the domain UpdateInfo by convert.
 */
package com.zalsavel.feature.appupdate.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.appupdate.UpdateInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class UpdateInfoNetworkEntity(
    @SerializedName("messageTitle")
    val messageTitle: String?,
    @SerializedName("messageText")
    val messageText: String?,
    @SerializedName("messageCover")
    val messageCover: String?,
    @SerializedName("notificationType")
    val notificationType: String?
) : Dto<UpdateInfo> {

    /**
     * Title, text and cover pass through unchanged and may be null. notificationType goes through
     * getOrDie, labelled with this field's path, and then through from, so an unrecognised code
     * becomes NONE.
     */
    override fun convert() = UpdateInfo(
        messageTitle,
        messageText,
        messageCover,
        NotificationTypeNetworkEntity.from(
            notificationType.getOrDie(
                "UpdateInfoNetworkEntity/notificationType"
            )
        ).convert()
    )
}
