/*
 * The body of the validate call, with the requestGuid and the code under their JSON keys. Both
 * values may be null.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BrokerOtpValidateRequest(
    @SerializedName("requestGuid")
    val requestGuid: String?,
    @SerializedName("code")
    val code: String?
)
