/*
 * Request body that Gson serializes as a single partnerCode field for activation.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data.network.request

import com.google.gson.annotations.SerializedName

data class CashbackActivationRequest(
    @SerializedName("partnerCode")
    val partnerCode: String
)
