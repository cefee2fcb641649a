/*
 * Holds the consent-update request body, whose consentType defaults to a fixed constant so callers
 * supply only the consent value.
 */
package com.zalsavel.feature.sbp.setup.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.client_info.SbpConsentEntity

data class UpdateSbpConsentStatusRequest(
    @SerializedName("consentType") val consentType: String = "PHONE_MONEY_TRANSFER",
    @SerializedName("value") val value: SbpConsentEntity
)
