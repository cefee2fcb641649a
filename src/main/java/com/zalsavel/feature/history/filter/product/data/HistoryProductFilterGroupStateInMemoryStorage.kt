/*
 * Keeps each product filter group's Boolean in an EnumMap held in session memory, so the values
 * outlive this storage object.
 */
package com.zalsavel.feature.history.filter.product.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType
import javax.inject.Inject

/**
 * In memory implementation of [HistoryProductFilterGroupStateStorage].
 *
 * @param sessionMemory see [SessionMemory]
 */
class HistoryProductFilterGroupStateInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : HistoryProductFilterGroupStateStorage {

    /**
     * Each read of states goes through the delegate, which fetches or creates the map stored under
     * the key "states".
     */
    private val states by SessionEnumMapDelegate(sessionMemory)

    /**
     * A group that was never set reads as true, and that true is written into the map.
     */
    override fun get(type: HistoryProductFilterGroupType) = states.getOrPut(type) { true }

    override fun set(type: HistoryProductFilterGroupType, state: Boolean) {
        states[type] = state
    }
}
