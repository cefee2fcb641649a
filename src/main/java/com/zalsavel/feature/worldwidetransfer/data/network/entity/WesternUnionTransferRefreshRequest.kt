/*
 * Body of the refresh call: the service id, a nullable session and the current field values, which
 * are serialized under the JSON key data.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

data class WesternUnionTransferRefreshRequest(

    @SerializedName("serviceId")
    val serviceId: String,

    @SerializedName("session")
    val session: String?,

    @SerializedName("data")
    val fields: List<PaymentSchemeFieldData>

)
