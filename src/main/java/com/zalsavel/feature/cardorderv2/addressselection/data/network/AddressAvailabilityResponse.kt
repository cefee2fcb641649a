/*
 * Network response whose conversion returns the deliveryAvailable flag unchanged as a Boolean.
 */
package com.zalsavel.feature.cardorderv2.addressselection.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AddressAvailabilityResponse(
    @SerializedName("deliveryAvailable")
    val deliveryAvailable: Boolean
) : Dto<Boolean> {
    override fun convert(): Boolean = deliveryAvailable
}
