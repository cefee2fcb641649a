/*
 * Gson model of a history reply: an optional error and the interaction details read from
 * interactionInfo.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class InteractionHistoryResponse {

    @SerializedName("error")
    val error: InteractionErrorNetworkEntity? = null

    @SerializedName("interactionInfo")
    val interactionDetails: InteractionDetailsNetworkEntity? = null
}
