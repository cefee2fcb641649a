/*
 * Holds the slot list from the available-slots reply and converts every entry, in order, into a
 * domain slot.
 */
package com.zalsavel.feature.carddelivery.edit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AvailableSlotsResponse(
    @SerializedName("slots") private val slots: List<AvailableSlotNetworkEntity>? = null
) : Dto<List<AvailableSlot>> {

    /**
     * A missing slots array goes to getOrDie with the label AvailableSlotsResponse/slots, and an
     * empty array gives an empty list.
     */
    override fun convert(): List<AvailableSlot> = slots
        .getOrDie("AvailableSlotsResponse/slots")
        .map { it.convert() }
}
