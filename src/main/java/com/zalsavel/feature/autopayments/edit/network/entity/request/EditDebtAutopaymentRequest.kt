/*
 * Request body for editDebtAutopayment: the autopayment id, its field values and source,
 * serialized by Gson.
 */
package com.zalsavel.feature.autopayments.edit.network.entity.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.autopayments.create.network.entity.request.FieldNetworkEntity

data class EditDebtAutopaymentRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("fields")
    val fields: List<FieldNetworkEntity>,
    @SerializedName("source")
    val source: String,
)
