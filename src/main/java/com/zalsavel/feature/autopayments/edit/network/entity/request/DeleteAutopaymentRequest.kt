/*
 * Request body for deleteNonRegular that Gson serializes to carry the autopayment id.
 */
package com.zalsavel.feature.autopayments.edit.network.entity.request

import com.google.gson.annotations.SerializedName

data class DeleteAutopaymentRequest(
    @SerializedName("id")
    val id: String?,
)
