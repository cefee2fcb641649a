/*
 * Body of the transfer call. Unlike the refresh request, its session is non-null, and it sends a
 * source alongside the field values under data.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

data class WesternUnionTransferRequest(
    @SerializedName("serviceId")
    val serviceId: String,
    @SerializedName("data")
    val data: List<PaymentSchemeFieldData>,
    @SerializedName("session")
    val session: String,
    @SerializedName("source")
    val source: WesternUnionTransferSource
)
