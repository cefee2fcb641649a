/*
 * Serves the history product filter's per-group Boolean state by forwarding every read and write
 * to the injected storage, adding no checks or caching of its own.
 */
package com.zalsavel.feature.history.filter.product.data

import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupStateRepository
import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType
import javax.inject.Inject

/**
 * Implementation of [HistoryProductFilterGroupStateRepository].
 *
 * @param storage see [HistoryProductFilterGroupStateStorage]
 */
class HistoryProductFilterGroupStateDataRepository @Inject constructor(
    private val storage: HistoryProductFilterGroupStateStorage
) : HistoryProductFilterGroupStateRepository {

    /**
     * The result and any default come entirely from storage. With the in-memory storage, a group
     * that was never set reads as true.
     */
    override fun get(type: HistoryProductFilterGroupType) = storage.get(type)

    /**
     * Writes straight through, so a later get for the same type returns this state.
     */
    override fun set(type: HistoryProductFilterGroupType, state: Boolean) {
        storage.set(type, state)
    }
}
