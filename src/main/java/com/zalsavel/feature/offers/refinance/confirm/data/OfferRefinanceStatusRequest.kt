/*
 * Request body whose status is serialized by Gson under the JSON key "state".
 */
package com.zalsavel.feature.offers.refinance.confirm.data

import com.google.gson.annotations.SerializedName

data class OfferRefinanceStatusRequest(
    @SerializedName("state") val status: String
)
