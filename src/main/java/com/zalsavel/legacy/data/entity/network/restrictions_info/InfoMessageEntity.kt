/*
 * Gson-mapped title and message pair. It converts to an InfoMessage only when both texts are
 * present and within a length cap, and to null otherwise.
 */
package com.zalsavel.legacy.data.entity.network.restrictions_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.info_message.InfoMessage

class InfoMessageEntity(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Dto<InfoMessage?> {

    companion object {
        /**
         * The cap is inclusive: a 255-character text passes, while 256 characters make convert()
         * return null.
         */
        private const val MAX_LENGTH = 255
    }

    override fun convert(): InfoMessage? {
        return if (
            title == null ||
            message == null ||
            title.length > MAX_LENGTH ||
            message.length > MAX_LENGTH
        ) {
            null
        } else {
            // title and message are smart-cast to non-null here, because the condition above ruled
            // out null.
            InfoMessage(this.title, this.message)
        }
    }
}
