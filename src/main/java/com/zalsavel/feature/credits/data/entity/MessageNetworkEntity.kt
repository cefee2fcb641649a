/*
 * Gson fills the nullable isHide field from a response, and convert passes it through getOrDie
 * with a label, with no default, to build a Message.
 */
package com.zalsavel.feature.credits.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class MessageNetworkEntity : Dto<Message> {

    @SerializedName("isHide")
    private var isHide: Boolean? = null

    override fun convert(): Message {
        return Message(isHide.getOrDie("isHide param in message"))
    }
}
