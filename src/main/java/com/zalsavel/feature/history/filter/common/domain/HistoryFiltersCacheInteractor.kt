/*
 * Exposes the history filter state kept in HistoryFiltersRepository, holding no state of its own:
 * each property reads and writes straight through to a repository property. The period filter is
 * the only composed value. Its choice and its date range live in three separate repository fields,
 * which are rebuilt into a pair on every read and split apart on every write.
 */
package com.zalsavel.feature.history.filter.common.domain

import com.zalsavel.feature.history.common.domain.HistoryFiltersRepository
import com.zalsavel.library.extensions.component1
import com.zalsavel.library.extensions.component2
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import javax.inject.Inject
import org.joda.time.DateTime

class HistoryFiltersCacheInteractor @Inject constructor(private val repository: HistoryFiltersRepository) {

    var defaultPeriodStart by repository::defaultPeriodStart

    var defaultSelectedProducts by repository::defaultSelectedProducts

    var selectedTypeFilter by repository::type

    var selectedCategoriesFilter by repository::selectedCategories

    var selectedProductsFilter by repository::selectedProducts

    var selectedPeriodFilter: Pair<PeriodFilter, ClosedRange<DateTime>>
        get() = repository.period to (repository.periodStart..repository.periodEnd)
        set(value) {
            val (periodFilter, period) = value
            // The imported component extensions let the range be destructured into start and end;
            // the getter rebuilds it as periodStart..periodEnd.
            val (start, end) = period
            repository.period = periodFilter
            repository.periodStart = start
            repository.periodEnd = end
        }

    val isDefault by repository::isDefault

    fun setDefaults() {
        repository.setDefaults()
    }
}
