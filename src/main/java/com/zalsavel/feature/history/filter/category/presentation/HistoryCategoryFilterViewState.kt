/*
 * An immutable snapshot of the filter screen. It holds the all-selected default list, the
 * selection loaded from the filter cache, the working selection, the search matches, the load
 * state and the trimmed query. The two predicates compare the working selection against the
 * default and cached lists.
 */
package com.zalsavel.feature.history.filter.category.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.common.presentation.SelectableUiEntity
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory

internal data class HistoryCategoryFilterViewState(
    val defaultCategories: List<SelectableUiEntity<HistoryTransactionCategory>>,
    val initialCategories: List<SelectableUiEntity<HistoryTransactionCategory>>,
    val categories: List<SelectableUiEntity<HistoryTransactionCategory>>,
    val foundCategories: List<SelectableUiEntity<HistoryTransactionCategory>>,
    val lcenState: LcenState<Unit>,
    val query: String
) {

    /**
     * List equality also compares each entry's isSelected, so any toggle back to the loaded
     * selection makes this true again.
     */
    fun isInitial(): Boolean = categories == initialCategories

    fun isDefault(): Boolean = categories == defaultCategories
}
