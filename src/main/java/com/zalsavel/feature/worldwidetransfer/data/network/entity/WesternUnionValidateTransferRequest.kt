/*
 * Body sent to validate a Western Union transfer: the service id, the filled field data under the
 * JSON key "data", and an optional session.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

data class WesternUnionValidateTransferRequest(
    @SerializedName("serviceId") val serviceId: String,
    @SerializedName("data") val fields: List<PaymentSchemeFieldData>,
    @SerializedName("session") val session: String? = null
)
