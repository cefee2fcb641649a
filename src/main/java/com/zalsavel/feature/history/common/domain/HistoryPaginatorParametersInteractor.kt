/*
 * Thin domain wrapper over HistoryPaginatorParametersStorage: get reads and set overwrites the
 * single stored parameters object, so callers sharing that storage see the last value set.
 */
package com.zalsavel.feature.history.common.domain

import com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage
import com.zalsavel.feature.history.list.domain.list.HistoryPaginatorParameters
import javax.inject.Inject

class HistoryPaginatorParametersInteractor @Inject constructor(
    private val storage: HistoryPaginatorParametersStorage
) {

    fun get(): HistoryPaginatorParameters = storage.parameters

    fun set(parameters: HistoryPaginatorParameters) {
        storage.parameters = parameters
    }

}
