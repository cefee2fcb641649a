/*
 * Gson model of an error reply: an optional numeric code and message.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class InteractionErrorNetworkEntity {

    @SerializedName("code")
    val code: Int? = null

    @SerializedName("message")
    val message: String? = null
}
