/*
 * Holds the card transaction filter selection: type, period filter, the default and chosen date
 * range, and focused and selected categories. Getters combine these into enabled and default
 * flags.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import org.joda.time.DateTime

data class CardFiltersState(
    val type: TransactionsTypeFilterUiEntity,
    val period: PeriodFilter,
    val defaultPeriodStart: DateTime,
    val defaultPeriodEnd: DateTime,
    val periodStart: DateTime,
    val periodEnd: DateTime,
    val focusedCategory: CardAnalyticsCategoryUiEntity.Base?,
    val selectedCategories: List<CardAnalyticsCategoryUiEntity.Base>,
) {
    val isAllPeriodTypeFilter: Boolean
        get() = period == PeriodFilter.All

    val isAllTransactionsTypeFilter: Boolean
        get() = type == TransactionsTypeFilterUiEntity.ALL

    /**
     * True only when both chosen bounds equal the default bounds; moving either one makes it
     * false.
     */
    val isForAllPeriod: Boolean
        get() = periodStart == defaultPeriodStart && periodEnd == defaultPeriodEnd

    /**
     * With type ALL, a single selected or focused category still enables the type filter.
     */
    val isTypeEnabled: Boolean
        get() = !isAllTransactionsTypeFilter ||
            selectedCategories.isNotEmpty() ||
            focusedCategory !== null

    /**
     * Period filter All with a custom range still counts as enabled, as does a non-All filter over
     * the default range.
     */
    val isPeriodEnabled: Boolean
        get() = !isForAllPeriod || !isAllPeriodTypeFilter

    val isEnabled: Boolean
        get() = isPeriodEnabled || isTypeEnabled

    /**
     * True only when neither the period nor the type part is enabled.
     */
    val isDefault: Boolean
        get() = !isEnabled
}
