/*
 * Gson body naming the paying product as value, with its type CARD by default unless overridden.
 */
package com.zalsavel.feature.transferbyphone.data.network.entity

import com.google.gson.annotations.SerializedName

data class SendToFriendTransferSource(
    @SerializedName(value = "value")
    val source: String,
    @SerializedName(value = "type")
    val sourceType: String = "CARD"
)
