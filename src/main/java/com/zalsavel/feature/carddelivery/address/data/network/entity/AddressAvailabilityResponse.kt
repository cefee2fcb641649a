/*
 * Maps the availability reply to a Boolean. The JSON field is nullable, and convert passes it to
 * getOrDie together with a label naming the class and field.
 */
package com.zalsavel.feature.carddelivery.address.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class AddressAvailabilityResponse(
    @SerializedName("deliveryAvailable")
    private val deliveryAvailable: Boolean? = null
) : Dto<Boolean> {
  override fun convert(): Boolean = getOrDie(deliveryAvailable, "AddressAvailabilityResponse/deliveryAvailable")
}
