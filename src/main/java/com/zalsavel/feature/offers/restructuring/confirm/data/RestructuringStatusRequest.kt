/*
 * Request body carrying a record id and a status string, serialized by Gson under those keys.
 */
package com.zalsavel.feature.offers.restructuring.confirm.data

import com.google.gson.annotations.SerializedName

data class RestructuringStatusRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String
)
