/*
 * Gson request body sending cardId together with a SettingsCardRequest under the JSON key
 * settings.
 */
package com.zalsavel.feature.privacyproducts.data.request

import com.google.gson.annotations.SerializedName

data class PrivacyProductsCardRequest(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("settings")
    val settings: SettingsCardRequest
)
