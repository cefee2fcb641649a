/*
 * Gson maps the wire value "Permit" to PERMIT_WITHOUT_OTP and "Deny" to NEEDS_SUPER_TOKEN; any
 * other value has no constant here.
 */
package com.zalsavel.feature.data.network.api.otp.entity

import com.google.gson.annotations.SerializedName

internal enum class DecisionNetworkEntity {
    @SerializedName("Permit")
    PERMIT_WITHOUT_OTP,
    @SerializedName("Deny")
    NEEDS_SUPER_TOKEN,
}
