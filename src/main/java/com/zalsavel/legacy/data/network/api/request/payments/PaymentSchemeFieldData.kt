/*
 * One code-value entry for the data list of payment requests; displayName is optional and defaults
 * to null.
 */
package com.zalsavel.legacy.data.network.api.request.payments

import com.google.gson.annotations.SerializedName

data class PaymentSchemeFieldData(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("displayName")
    val displayName: String? = null
)
