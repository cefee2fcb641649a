/*
 * Request body carrying the account number, serialised by Gson under accNum.
 */
package com.zalsavel.feature.credit.data.network.request

import com.google.gson.annotations.SerializedName

data class CancelRepaymentRequest(
    @SerializedName("accNum")
    val accNum: String
)
