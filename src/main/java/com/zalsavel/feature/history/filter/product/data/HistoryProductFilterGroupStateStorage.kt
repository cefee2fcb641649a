package com.zalsavel.feature.history.filter.product.data

import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType

/**
 * Storage for saving and retrieving [HistoryProductFilterGroupStateRepository] data.
 */
interface HistoryProductFilterGroupStateStorage {

    /**
     * Returns the saved filter group state.
     */
    fun get(type: HistoryProductFilterGroupType): Boolean

    /**
     * Saves the filter group state.
     */
    fun set(type: HistoryProductFilterGroupType, state: Boolean)
}
