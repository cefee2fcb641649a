/*
 * Request body that Gson writes as a single packGuid field.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.otp

import com.google.gson.annotations.SerializedName

data class UkOtpPackGuidRequest(@SerializedName("packGuid") val packGuid: String)
