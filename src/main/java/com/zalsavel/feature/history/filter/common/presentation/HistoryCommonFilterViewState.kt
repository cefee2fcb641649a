/*
 * Holds the history filter screen's state as two sets of values, the initial choices and the
 * current ones, for categories, period, products and transaction type, plus whether the products
 * section is shown. Since this is a data class, copies compare by value, so the apply flag comes
 * from plain equality checks between each initial and current pair.
 */
package com.zalsavel.feature.history.filter.common.presentation

import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

/**
 * showProductsFilter is left out of the apply check, so changing only that flag keeps
 * isApplyEnabled false.
 */
data class HistoryCommonFilterViewState(
    val initialSelectedCategories: List<HistoryTransactionCategory>,
    val initialPeriodFilter: Pair<PeriodFilter, ClosedRange<DateTime>>,
    val initialProductsFilter: List<ProductInfo>,
    val initialTypeFilter: TransactionsTypeFilterUiEntity,
    val selectedCategories: List<HistoryTransactionCategory>,
    val periodFilter: Pair<PeriodFilter, ClosedRange<DateTime>>,
    val productsFilter: List<ProductInfo>,
    val typeFilter: TransactionsTypeFilterUiEntity,
    val showProductsFilter: Boolean
) {

    // Applying is possible once any filter differs from its initial value
    val isApplyEnabled: Boolean
        get() =
            initialSelectedCategories != selectedCategories ||
                    initialPeriodFilter != periodFilter ||
                    initialProductsFilter != productsFilter ||
                    initialTypeFilter != typeFilter
}
