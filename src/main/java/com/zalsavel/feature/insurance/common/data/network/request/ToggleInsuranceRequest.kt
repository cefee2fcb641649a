/*
 * Gson body of the toggle call; the contractId argument is sent under the JSON key productId.
 */
package com.zalsavel.feature.insurance.common.data.network.request

import com.google.gson.annotations.SerializedName

data class ToggleInsuranceRequest(
    @SerializedName("code") val code: String,
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("productId") val contractId: String,
)
