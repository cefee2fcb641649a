/*
 * Request body for card activation; Gson writes both fields under the JSON names pin and
 * virtualCardNum.
 */
package com.zalsavel.feature.cardactivation.pin.data.network.request

import com.google.gson.annotations.SerializedName

internal data class CardActivationRequest(
    @field:SerializedName("pin")
    val pin: String,
    @field:SerializedName("virtualCardNum")
    val virtualCardNum: String
)
