/*
 * Turns per-category analytics totals into UI entries whose percent labels add up to 100, converts
 * between base and detailed category entities, formats totals, and decides when the income or
 * expense chart is hidden under the current filters. toCategoriesUiEntities computes each
 * category's share of the grand total, splits the shares at one percent, and hands both groups to
 * the add helpers before sorting. detailedComparator sets the final order of every detailed list
 * here, so the order in which entries are added never reaches the caller.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategoryStat
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategoryType
import com.zalsavel.feature.card.transactions.list.presentation.CardFiltersState
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsTotalUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.formatPercent

import kotlin.comparisons.compareByDescending
import kotlin.comparisons.thenBy
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Entries are ordered by absolute value, largest first, and equal amounts fall back to title
 * ascending so their order is deterministic.
 */
private val detailedComparator =
    compareByDescending<CardAnalyticsCategoryUiEntity.Detailed> { abs(it.value) }
        .thenBy { it.title }

// Entries with at least 1%; the missing percents up to 100 are added to the largest ones, one each
private fun MutableList<CardAnalyticsCategoryUiEntity.Detailed>.addPercentEntries(
    deltaValue: Int,
    items: List<Pair<CardAnalyticsCategoryStat, Double>>,
) {
    // Working copy of the budget, decremented once per adjusted entry, so at most deltaValue
    // entries gain a percent.
    var delta = deltaValue
    // Sorting by share first sends the extra percents to the biggest shares, and the stable sort
    // keeps input order among equal shares; for example, 33.4, 33.3 and 33.3 round to 33 each,
    // delta is 1, and the first one becomes 34.
    items.sortedByDescending { (_, percents) -> percents }
        .forEach { (item, percents) ->
            val formatPercents = percents
                .modifyIf(delta != 0) {
                    delta--
                    this + 1
                }
                .formatPercent()
            val uiEntity = item.toDetailedEntity(formatPercents)
            add(uiEntity)
        }
}

private fun MutableList<CardAnalyticsCategoryUiEntity.Detailed>.addOtherEntries(
    items: List<Pair<CardAnalyticsCategoryStat, Double>>,
) = items.forEach { (item) ->
    val other = "<\u00A01%"
    add(item.toDetailedEntity(other))
}

/**
 * Share of the grand total: a total of 25 out of a sum of 200 gives 12.5; a zero sum makes every
 * share NaN, which fails the >= 1 test, so every entry then lands in the "< 1%" group.
 */
private fun CardAnalyticsCategoryStat.toPercentPair(sum: Double) = this to (total.toDouble() / sum * 100)

/**
 * Only shares of at least 1 are rounded; rounding 0.6 would give 1 and move it out of the "< 1%"
 * group.
 */
private fun Pair<CardAnalyticsCategoryStat, Double>.roundPercentsIfNecessary() =
    modifyIf(second >= 1) { first to second.roundToInt().toDouble() }

private fun CardAnalyticsCategoryStat.toDetailedEntity(percents: String): CardAnalyticsCategoryUiEntity.Detailed {
    return CardAnalyticsCategoryUiEntity.Detailed(
        money = total,
        title = category.value,
        code = category.code,
        colorInt = category.color,
        type = category.type,
        percents = percents
    )
}

/**
 * The income chart is hidden only when the type filter is EXPENSES and a category is focused or
 * selected.
 */
internal val CardFiltersState.isIncomeChartHidden: Boolean
    get() = with(type) { !isIncomeHighlightedEnabled && (focusedCategory != null || selectedCategories.isNotEmpty()) }

internal val TransactionsTypeFilterUiEntity.isIncomeHighlightedEnabled: Boolean
    get() = this != TransactionsTypeFilterUiEntity.EXPENSES

/**
 * The expenses chart is hidden only when the type filter is INCOME and a category is focused or
 * selected.
 */
internal val CardFiltersState.isExpensesChartHidden: Boolean
    get() = with(type) { !isExpensesHighlightedEnabled && (focusedCategory != null || selectedCategories.isNotEmpty()) }

internal val TransactionsTypeFilterUiEntity.isExpensesHighlightedEnabled: Boolean
    get() = this != TransactionsTypeFilterUiEntity.INCOME

/**
 * Base entries with no detailed match by code get a zero amount and a 0% label, so they sort after
 * non-zero entries; on duplicate codes the first match wins.
 */
internal fun List<CardAnalyticsCategoryUiEntity.Base>.sortedBy(
    currencyCode: String?,
    categories: List<CardAnalyticsCategoryUiEntity.Detailed>,
) = map { item ->
    categories.find { it.code == item.code } ?: item.toDetailedUiEntity(currencyCode)
}.sortedWith(detailedComparator)
    .map(CardAnalyticsCategoryUiEntity.Detailed::toBaseUiEntity)

internal fun CardAnalyticsCategoryUiEntity.Detailed.toBaseUiEntity() = CardAnalyticsCategoryUiEntity.Base(
    code = code,
    title = title,
    colorInt = colorInt,
    type = type
)

internal fun List<CardAnalyticsCategoryStat>.toCategoriesUiEntities(): List<CardAnalyticsCategoryUiEntity.Detailed> {

    val basePercent = 100
    val sum = sumOf { it.total.toDouble() }

    val favorites = mutableListOf<Pair<CardAnalyticsCategoryStat, Double>>()
    val others = mutableListOf<Pair<CardAnalyticsCategoryStat, Double>>()

    asSequence()
        .map { it.toPercentPair(sum) }
        .map { it.roundPercentsIfNecessary() }
        .forEach { item: Pair<CardAnalyticsCategoryStat, Double> ->
            (if (item.second >= 1) favorites else others) += item
        }
    // Favorite shares are already whole numbers here, so roundToInt only converts them to Int.
    val totalFavoritesPercent = favorites.sumOf { (_, percents) -> percents.roundToInt() }
    val othersSize = others.size
    // Each sub-1% entry counts as one percent of the 100 budget, matching its "< 1%" label.
    val totalPercents = totalFavoritesPercent + othersSize

    // Favorites of 33, 33 and 32 plus one other entry total 99, giving a delta of 1; a total of
    // 100 or more gives 0, and no entry is adjusted.
    val delta = totalPercents
        .takeIf { it < basePercent }
        ?.let { basePercent - totalPercents }
        ?: 0

    // Entries are appended group by group, but sortWith sets the final order.
    return buildList {
        addOtherEntries(others)
        addPercentEntries(delta, favorites)
        sortWith(detailedComparator)
    }
}

/**
 * With the defaults, the result is an empty category: a zero amount in the given currency and a 0%
 * label.
 */
internal fun CardAnalyticsCategoryUiEntity.Base.toDetailedUiEntity(
    currencyCode: String?,
    value: Double = .0,
    percents: String = 0.0.formatPercent(),
) = CardAnalyticsCategoryUiEntity.Detailed(
    code = code,
    money = Money(value, Money.Currency.fromCode(currencyCode)),
    title = title,
    percents = percents,
    colorInt = colorInt,
    type = type
)

/**
 * Each amount is formatted on its own line, and bigNumber hides cents; an empty list gives an
 * empty string.
 */
internal fun List<Money>.toUiEntity(bigNumber: Boolean) = CardAnalyticsTotalUiEntity(
    value = joinToString("\n") {
        it.format(
            justHideCents = bigNumber,
        )
    },
)

internal fun CardAnalyticsCategory.toBaseUiEntity() = CardAnalyticsCategoryUiEntity.Base(
    code = code,
    title = value,
    colorInt = color,
    type = type
)
