/*
 * Derives, from current history filter choices and their defaults, which filters are active and
 * whether any is. Flags are computed once at construction, so changes need a new copy.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime

data class HistoryFiltersState(
    val defaultSelectedProducts: List<ProductInfo>,
    val defaultWindowStart: DateTime,
    val defaultWindowEnd: DateTime,
    val selectedProducts: List<ProductInfo>,
    val isProductFilterAlwaysActive: Boolean,
    val isProductFilterVisible: Boolean,
    val type: TransactionsTypeFilterUiEntity,
    val selectedCategories: List<HistoryTransactionCategory>,
    val period: PeriodFilter,
    val periodStart: DateTime,
    val periodEnd: DateTime,
) {
    private val isDefaultWindow = periodStart == defaultWindowStart && periodEnd == defaultWindowEnd
    private val isAllPeriod = period == PeriodFilter.All
    /**
     * Compares by identity with the ALL instance, not by equals.
     */
    private val isAllTypes = type === TransactionsTypeFilterUiEntity.ALL
    /**
     * List equality is order-sensitive, so reordered defaults count as a change.
     */
    private val isDefaultProducts = selectedProducts == defaultSelectedProducts

    // Set only when all selected products share a single currency
    val currencyCode = selectedProducts.map { it.balance.currency.code }.toSet().singleOrNull()

    val isTypeEnabled = !isAllTypes
    val isCategoryEnabled = selectedCategories.isNotEmpty()

    // Category amounts are counted in one currency, so the category filter shows only when the
    // selected products share one
    val isCategoryFilterVisible = currencyCode != null
    /**
     * Period stays inactive only when the window is default and the filter is All.
     */
    val isPeriodEnabled = !(isDefaultWindow && isAllPeriod)
    /**
     * An empty selection never counts as active, even if it differs from the defaults.
     */
    val isProductEnabled = !isDefaultProducts && selectedProducts.isNotEmpty()

    /**
     * Any single active filter marks the whole filter set active.
     */
    val isEnabled = isPeriodEnabled || isTypeEnabled || isProductEnabled || isCategoryEnabled
}
