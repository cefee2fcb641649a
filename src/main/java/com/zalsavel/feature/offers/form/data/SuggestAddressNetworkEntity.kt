/*
 * Gson-mapped address suggestion; convert copies the full address text and its complete flag into
 * a domain SuggestAddress.
 */
package com.zalsavel.feature.offers.form.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.offers.form.domain.SuggestAddress
import com.zalsavel.legacy.data.network.api.response.base.Dto

class SuggestAddressNetworkEntity(
        @SerializedName("fullAddress") val fullAddress: String,
        @SerializedName("complete") val complete: Boolean
) : Dto<SuggestAddress> {

    override fun convert(): SuggestAddress {
        return SuggestAddress(fullAddress, complete)
    }

}
