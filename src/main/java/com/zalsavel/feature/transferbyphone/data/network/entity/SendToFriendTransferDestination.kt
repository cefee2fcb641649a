/*
 * Gson body naming the recipient as value, with its type defaulting to PHONE unless the caller
 * overrides it.
 */
package com.zalsavel.feature.transferbyphone.data.network.entity

import com.google.gson.annotations.SerializedName

data class SendToFriendTransferDestination(
    @SerializedName(value = "value")
    val destination: String,
    @SerializedName(value = "type")
    val destinationType: String = "PHONE"
)
