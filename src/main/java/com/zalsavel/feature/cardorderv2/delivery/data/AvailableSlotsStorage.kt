/*
 * Defines a slot cache addressed by city id and coordinates. The nullable result of getSlots lets
 * callers tell a missing entry from a stored list.
 */
package com.zalsavel.feature.cardorderv2.delivery.data

import com.zalsavel.domain.entity.cardorder.AvailableSlot

interface AvailableSlotsStorage {

    fun getSlots(
        cityFiasId: String,
        latitude: Double,
        longitude: Double,
    ): List<AvailableSlot>?

    fun setSlots(
        cityFiasId: String,
        latitude: Double,
        longitude: Double,
        availableSlots: List<AvailableSlot>,
    )
}
