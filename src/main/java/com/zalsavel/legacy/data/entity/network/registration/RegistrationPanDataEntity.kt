/*
 * Gson-mapped registration session data (phone, session id, OTP limits and timings). convert()
 * turns it into RegistrationPanData, filling defaults for two fields and rescaling one.
 */
package com.zalsavel.legacy.data.entity.network.registration

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData

class RegistrationPanDataEntity(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("validateAttempts")
    val validateAttempts: Int?,
    @SerializedName("otpLifeTime")
    val otpLifeTime: Long?,
    @SerializedName("sendInterval")
    val sendInterval: Long?,
    @SerializedName("registrationExpiration")
    val registrationExpiration: Long?
) : Dto<RegistrationPanData> {

    override fun convert(): RegistrationPanData {
        // validateAttempts becomes 0 when null. sendInterval becomes 0 when null and is multiplied
        // by 1000, so 30 becomes 30000. The other fields are copied as is, nulls included.
        return RegistrationPanData(
            phone = phone,
            sessionId = sessionId,
            validateAttempts = validateAttempts ?: 0,
            otpLifeTime = otpLifeTime,
            sendInterval = (sendInterval ?: 0) * 1000,
            registrationExpiration = registrationExpiration
        )
    }
}
