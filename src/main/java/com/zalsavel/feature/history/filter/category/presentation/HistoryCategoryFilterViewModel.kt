package com.zalsavel.feature.history.filter.category.presentation

import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.thenBy

/**
 * Higher priority comes first. Equal priorities are ordered by value, ascending.
 */
val CATEGORIES_COMPARATOR = compareByDescending<HistoryTransactionCategory> {
    it.priority
}.thenBy {
    it.value
}
