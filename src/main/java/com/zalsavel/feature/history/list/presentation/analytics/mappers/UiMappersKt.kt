/*
 * Turns category statistics into chart rows whose percentage labels add up to 100, and fills the
 * income and expenses sections of an analytics period from the optional statistics.
 * toCategoriesUiEntities works out each category's share, rounds it, groups shares under one
 * percent under a single label and spreads any rounding shortfall over the largest categories.
 * toUiEntities merges those rows with the full category list, adding zero rows for categories with
 * no data. Both lists are sorted by the same comparator.
 */
package com.zalsavel.feature.history.list.presentation.analytics.mappers

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryCategoryStatistic
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsCategoryUiEntity
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsTotalUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.formatPercent
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Debit statistics feed the income section and credit statistics the expenses section. Null
 * statistics clear both category lists and set both totals to empty strings, while the new
 * lcenState is still applied.
 */
@Suppress("MagicNumber")
fun HistoryAnalyticsPeriodUiEntity.fillFrom(
    lcenState: LcenState<Unit>,
    statistics: HistoryStatistics?
): HistoryAnalyticsPeriodUiEntity =
    if (statistics != null) {
        copy(
            lcenState = lcenState,
            incomeCategories = statistics.debitCategoriesStatistics.toCategoriesUiEntities(),
            expensesCategories = statistics.creditCategoriesStatistics.toCategoriesUiEntities(),
            incomeChartTotal = HistoryAnalyticsTotalUiEntity(statistics.debitTotalAmount.format()),
            expensesChartTotal = HistoryAnalyticsTotalUiEntity(statistics.creditTotalAmount.format())
        )
    } else {
        copy(
            lcenState = lcenState,
            incomeCategories = emptyList(),
            expensesCategories = emptyList(),
            incomeChartTotal = HistoryAnalyticsTotalUiEntity(""),
            expensesChartTotal = HistoryAnalyticsTotalUiEntity("")
        )
    }

/**
 * A chart is hidden only when at least one category is selected and the type filter does not
 * highlight that side. For example, the expenses chart is hidden only for the INCOME filter.
 */
fun HistoryFiltersState.isExpensesChartHidden(): Boolean =
    !type.isExpensesHighlightedEnabled() && selectedCategories.isNotEmpty()

fun TransactionsTypeFilterUiEntity.isExpensesHighlightedEnabled(): Boolean =
    this != TransactionsTypeFilterUiEntity.INCOME

fun HistoryFiltersState.isIncomeChartHidden(): Boolean =
    !type.isIncomeHighlightedEnabled() && selectedCategories.isNotEmpty()

fun TransactionsTypeFilterUiEntity.isIncomeHighlightedEnabled(): Boolean =
    this != TransactionsTypeFilterUiEntity.EXPENSES

@Suppress("MagicNumber")
fun List<HistoryCategoryStatistic>.toCategoriesUiEntities(): List<HistoryAnalyticsCategoryUiEntity> {
    // An empty list gives a total of 0 and adds no rows.
    val total = this.sumOf { statistic -> statistic.totalAmount.toDouble() }
    val (bigCategories, smallCategories) = asSequence()
        .map { statistic -> toPercentPair(statistic, total) }
        .map(::roundPercentsIfNecessary)
        .partition { (_, percent) -> percent >= 1.0 }
    // Each small category counts as 1 toward the sum. For amounts 1, 1 and 1, each share is 33.33
    // and rounds to 33, so the sum is 99 and the remainder is 1.
    val bigCategoriesSum = bigCategories.sumOf { pair -> pair.second.roundToInt() } + smallCategories.size
    // If rounding pushes the sum past 100, no correction is made. For example, shares of 50.5 and
    // 49.5 round to 51 and 50.
    val fixPercentsRemainder = if (bigCategoriesSum < 100) 100 - bigCategoriesSum else 0

    return mutableListOf<HistoryAnalyticsCategoryUiEntity>().apply {
        addSmallCategories(smallCategories)
        addCategoriesWithRemainder(fixPercentsRemainder, bigCategories)
        // The final order ignores percentages. Rows are ordered by absolute amount and then by
        // title.
        sortWith(sortComparator)
    }
}

/**
 * Rows already computed are kept only if their code is in this list, and their isActive is taken
 * from the filters. Categories in this list with no computed row are added as zero rows.
 */
fun List<HistoryTransactionCategory>.toUiEntities(
    categories: List<HistoryAnalyticsCategoryUiEntity>,
    filtersState: HistoryFiltersState
): List<HistoryAnalyticsCategoryUiEntity> {
    val realCategoriesCodes = map(HistoryTransactionCategory::code)
    val extractedCategories = categories.map(HistoryAnalyticsCategoryUiEntity::code)
    val intersections = categories
        .filter { category -> category.code in realCategoriesCodes }
        .map { category -> category.copy(isActive = filtersState.isCategoryEnabled) }
    val zeroCategories = filterNot { category -> category.code in extractedCategories }
        .map { category -> category.toZeroUiEntity(filtersState.currencyCode, filtersState.isCategoryEnabled) }
    return mutableListOf<HistoryAnalyticsCategoryUiEntity>().apply {
        addAll(intersections)
        addAll(zeroCategories)
        // Zero rows have a value of 0, so they sort after every row with a nonzero amount,
        // alphabetically among themselves.
        sortWith(sortComparator)
    }
}

fun HistoryTransactionCategory.toZeroUiEntity(currencyCode: String?, isActive: Boolean): HistoryAnalyticsCategoryUiEntity =
    HistoryAnalyticsCategoryUiEntity(
        isActive = isActive,
        isEnabled = true,
        colorInt = color,
        title = value,
        amount = formatZeroAmount(currencyCode),
        percents = 0.0.formatPercent(),
        value = 0.0,
        code = code,
        type = type
    )

/**
 * The zero amount carries the filter currency and is formatted with the same positive-sign option
 * as the real rows.
 */
private fun formatZeroAmount(currencyCode: String?): String =
    ZERO_MONEY.copy(currency = Money.Currency.fromCode(currencyCode))
        .format(showPositiveSign = true)

private fun toPercentPair(
    statistic: HistoryCategoryStatistic,
    total: Double
): Pair<HistoryCategoryStatistic, Double> = statistic to statistic.totalAmount.toDouble() / total * 100

/**
 * Only shares of at least 1 are rounded, so a share such as 0.7 can never become 1 and move into
 * the large group.
 */
internal fun roundPercentsIfNecessary(pair: Pair<HistoryCategoryStatistic, Double>): Pair<HistoryCategoryStatistic, Double> {
    val (statistic, percent) = pair
    return pair.modifyIf(percent >= 1) {
        statistic to percent.roundToInt().toDouble()
    }
}

private fun MutableList<HistoryAnalyticsCategoryUiEntity>.addSmallCategories(categories: List<Pair<HistoryCategoryStatistic, Double>>) {
    categories.forEach { (category, _) ->
        add(HistoryAnalyticsCategoryUiEntity(category, "<\u00A01%"))
    }
}

private fun MutableList<HistoryAnalyticsCategoryUiEntity>.addCategoriesWithRemainder(
    remainder: Int,
    categories: List<Pair<HistoryCategoryStatistic, Double>>
) {
    var currentRemainder = remainder
    // The largest shares are handled first, so they absorb the shortfall. With a remainder of 1
    // and shares 33, 33 and 33, the first one becomes 34. When the remainder exceeds the number of
    // categories, the extra units are not placed anywhere.
    categories.sortedByDescending { (_, percent) -> percent }.forEach { (category, percent) ->
        add(
            HistoryAnalyticsCategoryUiEntity(
                category,
                percent
                    .modifyIf(currentRemainder != 0) {
                        // The counter goes down only when a share is actually raised, so at most
                        // remainder rows gain one point each.
                        currentRemainder--
                        percent + 1
                    }
                    .formatPercent()
            )
        )
    }
}

/**
 * Builds a row from a statistic using a percentage label that is already formatted. The row always
 * starts inactive and enabled.
 */
private fun HistoryAnalyticsCategoryUiEntity(category: HistoryCategoryStatistic, percent: String) = HistoryAnalyticsCategoryUiEntity(
    isActive = false,
    isEnabled = true,
    colorInt = category.category.color,
    title = category.category.value,
    amount = category.totalAmount.format(showPositiveSign = true),
    percents = percent,
    value = category.totalAmount.toDouble(),
    code = category.category.code,
    type = category.category.type
)

private val sortComparator: Comparator<HistoryAnalyticsCategoryUiEntity> =
    compareByDescending<HistoryAnalyticsCategoryUiEntity> { abs(it.value) }.thenBy { it.title }
