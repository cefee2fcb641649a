/*
 * Holds the slots list from the available-slots reply and converts it into domain slots.
 */
package com.zalsavel.feature.cardorderv2.delivery.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.legacy.data.network.api.response.base.Dto

internal data class AvailableSlotsResponse(
    @SerializedName("slots")
    val slots: List<AvailableSlotNetworkEntity>
) : Dto<List<AvailableSlot>> {

    /**
     * Keeps the server's order, and an empty list gives an empty result.
     */
    override fun convert() = slots.map { it.convert() }
}
