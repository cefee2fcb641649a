/*
 * Wraps a coupon id, which Gson serializes under the transactionId key.
 */
package com.zalsavel.feature.airback.common.data.network.request

import com.google.gson.annotations.SerializedName

data class AirBackReimburseRequest(
    @SerializedName("transactionId")
    val couponId: String
)
