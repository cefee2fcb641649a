package com.zalsavel.feature.loyaltyselection.data.network.entities

import com.google.gson.annotations.SerializedName

/**
 * Request for changing loyalty.
 */
internal data class ChangeLoyaltyRequest(
    @SerializedName("code")
    val code: String
)
