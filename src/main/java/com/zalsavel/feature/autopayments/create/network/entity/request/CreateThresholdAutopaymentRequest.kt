/*
 * Gson request body for creating a threshold autopayment: operation id under the key idDigital,
 * code/value fields, source and an optional recipient.
 */
package com.zalsavel.feature.autopayments.create.network.entity.request

import com.google.gson.annotations.SerializedName

data class CreateThresholdAutopaymentRequest(
    @SerializedName("idDigital") val moneyOperationId: String,
    @SerializedName("fields") val fields: List<FieldNetworkEntity>,
    @SerializedName("source") val source: String,
    @SerializedName("recipient") val recipient: String?
)
