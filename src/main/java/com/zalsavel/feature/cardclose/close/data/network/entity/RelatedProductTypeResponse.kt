/*
 * Gson enum for related product types; the JSON strings match the uppercase constant names.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

import com.google.gson.annotations.SerializedName

enum class RelatedProductTypeResponse {
    @SerializedName("CREDIT")
    CREDIT,

    @SerializedName("DEPOSIT")
    DEPOSIT,

    @SerializedName("CARD")
    CARD
}
