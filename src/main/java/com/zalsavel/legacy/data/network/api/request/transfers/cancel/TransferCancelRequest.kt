/*
 * Gson request body carrying only one idDigital string.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.cancel

import com.google.gson.annotations.SerializedName

data class TransferCancelRequest(
    @SerializedName("idDigital")
    val idDigital: String
)
