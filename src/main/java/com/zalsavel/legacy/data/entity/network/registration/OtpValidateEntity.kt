/*
 * Gson-mapped reply to an OTP check; convert() builds OtpValidateSuccess from the imprint and the
 * count of attempts left.
 */
package com.zalsavel.legacy.data.entity.network.registration

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.registration.OtpValidateSuccess
import java.util.concurrent.TimeUnit

class OtpValidateEntity(
    @SerializedName("imprint")
    val imprint: String?,
    @SerializedName("availableAttempts")
    val availableAttempts: Int?,
    @SerializedName("blockedFor")
    val blockedFor: Long?,
    @SerializedName("timeUnit")
    val timeUnit: TimeUnit?
) : Dto<OtpValidateSuccess> {

    /**
     * Both values pass through unchanged, so a null imprint or attempt count reaches the domain
     * model as null.
     */
    override fun convert(): OtpValidateSuccess = OtpValidateSuccess(imprint, availableAttempts)
}
