/*
 * Body for the payment check call, whose Kotlin names differ from its JSON keys: providerId goes
 * out as "serviceId" and fields as "data".
 */
package com.zalsavel.feature.chooseservice.network.entity.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

data class ValidateSchemeRequest(
    @SerializedName("serviceId")
    val providerId: String,
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("data")
    val fields: List<PaymentSchemeFieldData>
)
