/*
 * Gson model for the beneficiary block of a card requisites response; account and name may be
 * absent.
 */
package com.zalsavel.feature.requisites.card.data.network

import com.google.gson.annotations.SerializedName

data class BeneficiaryNetworkEntity(
    @SerializedName("account") val account: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("transliteratedName") val transliteratedName: String
)
