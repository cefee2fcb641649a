/*
 * Wraps a block message's nullable description from JSON, and convert passes it unchanged into a
 * Message.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.Message
import com.zalsavel.legacy.data.network.api.response.base.Dto

class MessageResponse(
    @SerializedName("description")
    val description: String?
) : Dto<Message> {

    override fun convert(): Message {
        return Message(description)
    }
}
