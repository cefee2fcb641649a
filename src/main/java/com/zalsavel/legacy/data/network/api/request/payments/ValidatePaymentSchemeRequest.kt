/*
 * Carries field values to validate; providerId goes out as serviceId and fields as data, which
 * here cannot be null.
 */
package com.zalsavel.legacy.data.network.api.request.payments

import com.google.gson.annotations.SerializedName

data class ValidatePaymentSchemeRequest(
    @SerializedName("serviceId")
    val providerId: String,
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("data")
    val fields: List<PaymentSchemeFieldData>
)
