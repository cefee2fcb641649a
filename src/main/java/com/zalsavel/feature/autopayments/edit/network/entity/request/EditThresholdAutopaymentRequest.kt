package com.zalsavel.feature.autopayments.edit.network.entity.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.autopayments.create.network.entity.request.FieldNetworkEntity

/**
 * Entity class for edit threshold autopayment request.
 *
 * @property id Unique autopayment ID.
 * @property fields Autopayment fields in DTO form.
 * @property source Autopayment fields source.
 */
data class EditThresholdAutopaymentRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("fields")
    val fields: List<FieldNetworkEntity>,
    @SerializedName("source")
    val source: String
)
