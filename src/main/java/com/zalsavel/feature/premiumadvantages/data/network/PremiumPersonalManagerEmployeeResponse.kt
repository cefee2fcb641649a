/*
 * Gson DTO for the manager's employee data, including the nested sale point.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.google.gson.annotations.SerializedName

data class PremiumPersonalManagerEmployeeResponse(
    @SerializedName("email")
    val email: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("corpPhoneNumber")
    val phoneNumber: String?,
    @SerializedName("salePoint")
    val salePoint: PremiumPersonalManagerSalePointResponse
)
