/*
 * Gson-serialized hidden and amountVisible flags, nested under settings in
 * PrivacyProductsCardRequest.
 */
package com.zalsavel.feature.privacyproducts.data.request

import com.google.gson.annotations.SerializedName

data class SettingsCardRequest(
    @SerializedName("hidden")
    val hidden: Boolean,
    @SerializedName("amountVisible")
    val amountVisible: Boolean
)
