/*
 * Gson body for sending an order, with its orderId serialized under the key "id".
 */
package com.zalsavel.feature.cardorderv2.showcase.data.network.request

import com.google.gson.annotations.SerializedName

data class CardOrderSendRequest(
    @SerializedName("id")
    val orderId: Int
)
