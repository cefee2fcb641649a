/*
 * Gson-parsed registration response that builds the domain RegistrationResult itself, filling in
 * defaults and converting units along the way.
 */
package com.zalsavel.feature.registration.byphone.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.byphone.domain.entity.RegistrationResult
import com.zalsavel.legacy.data.network.api.response.base.Dto

class RegistrationResultNetworkEntity(

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("sessionId")
        val sessionId: String?,

        @SerializedName("otpLifeTime")
        val otpLifeTime: Long?,

        @SerializedName("sendInterval")
        val sendIntervalSeconds: Long?,

        @SerializedName("sendAttempts")
        val sendAttempts: Long?,

        @SerializedName("registrationExpiration")
        val registrationExpiration: Long?,

        @SerializedName("validateAttempts")
        val validateAttempts: Int?,

        @SerializedName("otpNumber")
        val otpNumber: Long

) : Dto<RegistrationResult> {

    /**
     * The send interval arrives in seconds and is scaled to milliseconds, so 30 becomes 30000. A
     * missing interval becomes 0, and a missing validateAttempts also becomes 0. Every other field
     * passes through unchanged, with phone going to maskedPhone.
     */
    override fun convert(): RegistrationResult {
        return RegistrationResult(
                maskedPhone = phone,
                sessionId = sessionId,
                otpLifeTime = otpLifeTime,
                sendInterval = (sendIntervalSeconds ?: 0L) * 1000,
                sendAttempts = sendAttempts,
                registrationExpiration = registrationExpiration,
                validateAttempts = validateAttempts ?: 0,
                otpNumber = otpNumber
        )
    }
}
