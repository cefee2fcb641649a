/*
 * Request body for a card replacement, with four non-nullable strings that Gson writes under their
 * SerializedName keys.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.replacement

import com.google.gson.annotations.SerializedName

data class CardReplacementRequest(
    @SerializedName("cardHolderName") val cardHolderName: String,
    @SerializedName("cardId") val cardId: String,
    @SerializedName("officeId") val officeId: String,
    @SerializedName("officeName") val officeName: String
)
