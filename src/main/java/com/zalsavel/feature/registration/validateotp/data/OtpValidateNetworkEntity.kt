/*
 * Gson-deserialized validation response; its fields are private, so convert() is the only way out,
 * copying availableAttempts and imprint, nulls included, into OtpValidate.
 */
package com.zalsavel.feature.registration.validateotp.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.data.network.api.response.base.Dto

class OtpValidateNetworkEntity(
    @SerializedName("availableAttempts")
    private val availableAttempts: Int?,
    @SerializedName("imprint")
    private val imprint: String?
) : Dto<OtpValidate> {

    override fun convert(): OtpValidate = OtpValidate(availableAttempts, imprint)

}
