/*
 * Offer kinds, matched by Gson against the lowercase strings in each offer's type field.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.google.gson.annotations.SerializedName

enum class OfferTypeNetworkEntity {
    @SerializedName("deposit") DEPOSIT,
    @SerializedName("accumulation") ACCUMULATION,
    @SerializedName("openuk") OPENUK,
    @SerializedName("openbroker") OPENBROKER
}
