/*
 * Gson body asking for the SBP full name tied to a phone number, scoped by member id and source
 * account.
 */
package com.zalsavel.legacy.data.network.api.request.sbp

import com.google.gson.annotations.SerializedName

data class GetSbpFullNameByPhoneRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("memberId")
    val memberId: String,
    @SerializedName("sourceAccNum")
    val sourceAccNum: String,
)
