/*
 * Gson request body sending accNum together with a SettingsAccountRequest under the JSON key
 * settings.
 */
package com.zalsavel.feature.privacyproducts.data.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the JSON names even if the properties are renamed.
 */
data class PrivacyProductsAccountRequest(
    @SerializedName("accNum")
    val accNum: String,
    @SerializedName("settings")
    val settings: SettingsAccountRequest
)
