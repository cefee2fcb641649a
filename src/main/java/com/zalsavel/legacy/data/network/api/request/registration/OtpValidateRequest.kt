/*
 * Gson body pairing a one-time password with the registration session it validates.
 */
package com.zalsavel.legacy.data.network.api.request.registration

import com.google.gson.annotations.SerializedName

class OtpValidateRequest(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("sessionId")
    val sessionId: String,
)
