/*
 * Gson model of an interaction list reply with an optional error; an absent count reads as -1, not
 * 0.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class InteractionsResponse {

    @SerializedName("interactions")
    val interactions = emptyList<InteractionNetworkEntity>()

    @SerializedName("error")
    val error: InteractionErrorNetworkEntity? = null

    @SerializedName("count")
    val count: Int = -1
}
