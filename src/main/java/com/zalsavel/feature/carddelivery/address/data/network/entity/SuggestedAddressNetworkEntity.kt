/*
 * Holds one address suggestion as parsed from JSON, with every field nullable, and converts it
 * into the domain SuggestedAddress.
 */
package com.zalsavel.feature.carddelivery.address.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class SuggestedAddressNetworkEntity(
    @SerializedName("fullAddress")
    private val fullAddress: String? = null,

    @SerializedName("complete")
    private val complete: Boolean? = null,

    @SerializedName("exactAddress")
    private val exactAddress: String? = null,

    @SerializedName("latitude")
    private val latitude: Double? = null,

    @SerializedName("longitude")
    private val longitude: Double? = null,

    @SerializedName("kladrCode")
    private val kladrCode: String? = null
) : Dto<SuggestedAddress> {
  /**
   * Only fullAddress and complete go through getOrDie with labelled paths. The exact address, the
   * coordinates and kladrCode are copied unchecked, so they can stay null in the domain object.
   */
  override fun convert(): SuggestedAddress = SuggestedAddress(
      fullAddress = getOrDie(fullAddress, "SuggestedAddressNetworkEntity/fullAddress"),
      complete = getOrDie(complete, "SuggestedAddressNetworkEntity/complete"),
      exactAddress = exactAddress,
      latitude = latitude,
      longitude = longitude,
      kladrCode = kladrCode
  )
}
