/*
 * Gson request body sending contractName together with a SettingsDepositRequest under the JSON key
 * settings.
 */
package com.zalsavel.feature.privacyproducts.data.request

import com.google.gson.annotations.SerializedName

data class PrivacyProductsDepositRequest(
    @SerializedName("contractName")
    val contractName: String,
    @SerializedName("settings")
    val settings: SettingsDepositRequest
)
