/*
 * Wraps a single offer ID as a JSON body under the key offerId.
 */
package com.zalsavel.legacy.data.network.api.request.offers

import com.google.gson.annotations.SerializedName

data class ContractSignRequest(
    @SerializedName("offerId")
    val offerId: String
)
