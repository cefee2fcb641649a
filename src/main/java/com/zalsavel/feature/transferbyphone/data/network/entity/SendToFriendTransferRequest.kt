/*
 * Gson body for a send-to-friend transfer, where source and destination are nested objects that
 * are each serialized with value and type keys, amount is a Double and currency is a plain string.
 */
package com.zalsavel.feature.transferbyphone.data.network.entity

import com.google.gson.annotations.SerializedName

data class SendToFriendTransferRequest(
    @SerializedName(value = "source") val source: SendToFriendTransferSource,
    @SerializedName(value = "destination") val destination: SendToFriendTransferDestination,
    @SerializedName(value = "comment") val comment: String?,
    @SerializedName(value = "amount") val amount: Double,
    @SerializedName(value = "currency") val currency: String,
    @SerializedName(value = "templateId") val templateId: String?
)
