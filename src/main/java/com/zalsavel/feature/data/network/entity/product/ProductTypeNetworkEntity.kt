/*
 * Product kinds as Gson reads and writes them in JSON; each constant is bound to its own name
 * through SerializedName.
 */
package com.zalsavel.feature.data.network.entity.product

import com.google.gson.annotations.SerializedName

enum class ProductTypeNetworkEntity {
    @SerializedName("CURRENT")
    CURRENT,

    @SerializedName("ACCUMULATION")
    ACCUMULATION,

    @SerializedName("METAL")
    METAL,

    @SerializedName("DEPOSIT")
    DEPOSIT,

    @SerializedName("CARD")
    CARD,

    @SerializedName("PHONE")
    PHONE,

    @SerializedName("EXT_CARD")
    EXT_CARD
}
