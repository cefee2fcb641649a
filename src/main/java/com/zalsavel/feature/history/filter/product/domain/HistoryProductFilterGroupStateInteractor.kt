/*
 * Domain layer over the repository for per-group Boolean flags; get and set pass straight through
 * to storage.
 */
package com.zalsavel.feature.history.filter.product.domain

import javax.inject.Inject

class HistoryProductFilterGroupStateInteractor @Inject constructor(
    private val repository: HistoryProductFilterGroupStateRepository
) {

    fun get(type: HistoryProductFilterGroupType): Boolean {
        return repository.get(type)
    }

    fun set(type: HistoryProductFilterGroupType, state: Boolean) {
        repository.set(type, state)
    }

    /**
     * Reads and then writes the negated value, so two toggles in a row restore the original state.
     */
    fun toggle(type: HistoryProductFilterGroupType) {
        repository.set(type, !repository.get(type))
    }
}
