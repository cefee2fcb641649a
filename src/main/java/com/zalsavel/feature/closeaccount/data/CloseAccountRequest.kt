/*
 * Request body for closing a contract; Gson writes each field under its same-named key, and the
 * destination fields may be null.
 */
package com.zalsavel.feature.closeaccount.data

import com.google.gson.annotations.SerializedName

data class CloseAccountRequest(
    @SerializedName("contractId")
    val contractId: String,
    @SerializedName("destinationAccNum")
    val destinationAccNum: String?,
    @SerializedName("destinationVirtualCardNum")
    val destinationVirtualCardNum: String?
)
