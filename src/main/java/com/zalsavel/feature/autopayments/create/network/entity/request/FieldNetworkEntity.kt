/*
 * Code/value pair that Gson serializes into a threshold autopayment request's fields list.
 */
package com.zalsavel.feature.autopayments.create.network.entity.request

import com.google.gson.annotations.SerializedName

data class FieldNetworkEntity(
    @SerializedName("code") val code: String,
    @SerializedName("value") val value: String
)
