/*
 * Request body for payment validation: providerId is sent under the JSON key serviceId, sessionId
 * may be null, and the filled fields go out as data.
 */
package com.zalsavel.feature.codescan.network.entity.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

internal data class ValidateSchemeRequest(

    @SerializedName("serviceId")
    val providerId: String,

    @SerializedName("sessionId")
    val sessionId: String?,

    @SerializedName("data")
    val fields: List<PaymentSchemeFieldData>
)
