/*
 * Gson body that starts a card order by pairing the card description with a map of string inputs.
 */
package com.zalsavel.feature.cardorderv2.showcase.data.network.request

import com.google.gson.annotations.SerializedName

data class CardOrderInitRequest(
    @SerializedName("card")
    val card: CardDataRequest,
    @SerializedName("inputs")
    val inputs: Map<String, String>
)
