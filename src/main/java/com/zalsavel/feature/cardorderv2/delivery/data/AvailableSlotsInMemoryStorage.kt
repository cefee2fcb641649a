/*
 * Caches lists of available delivery slots in a map from sessionMemory, keyed by the city id and
 * the exact coordinates. A setSlots call makes the list available to later getSlots calls with the
 * same three values.
 */
package com.zalsavel.feature.cardorderv2.delivery.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import javax.inject.Inject

class AvailableSlotsInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : AvailableSlotsStorage {

    /**
     * As a data class it compares all three fields, and the Doubles must match exactly, so 55.75
     * and 55.7500001 are separate entries.
     */
    private data class SlotKey(
        val cityFiasId: String,
        val latitude: Double,
        val longitude: Double,
    )

    private val availableSlotsCache by sessionMemory.map<SlotKey, List<AvailableSlot>>()

    override fun getSlots(
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): List<AvailableSlot>? {
        val key = SlotKey(cityFiasId, latitude, longitude)
        /**
         * Returns null when no list was stored for this exact key.
         */
        return availableSlotsCache[key]
    }

    override fun setSlots(
        cityFiasId: String,
        latitude: Double,
        longitude: Double,
        availableSlots: List<AvailableSlot>
    ) {
        val key = SlotKey(cityFiasId, latitude, longitude)
        // A second call with the same key replaces the earlier list.
        availableSlotsCache[key] = availableSlots
    }
}
