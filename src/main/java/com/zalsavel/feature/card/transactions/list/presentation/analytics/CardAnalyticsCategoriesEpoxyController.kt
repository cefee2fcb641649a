/*
 * Builds the category list shown under the analytics charts from a CardAnalyticsState: one Epoxy
 * model per category, with a spacer after each. Categories are taken only when the current
 * period's load state is content, and then as income or expenses according to the type filter.
 * buildItems then picks one layout in priority order: the single focused category, the selected
 * categories, or all categories. A list longer than three is cut to three unless the state marks
 * categories as expanded. Item and clear clicks go back through the two constructor callbacks.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.list.presentation.CardAnalyticsState
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.sortedBy
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.toBaseUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.toDetailedUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.view.CardAnalyticsBaseCategoryViewModel_
import com.zalsavel.feature.card.transactions.list.presentation.analytics.view.CardAnalyticsDetailedCategoryViewModel_
import com.zalsavel.feature.card.transactions.list.presentation.analytics.view.category
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.uicomponent.decoration.SpaceModel_

/**
 * Number of rows shown while the list is collapsed; with five categories and expandedCategories
 * false, only the first three are built.
 */
const val COLLAPSED_CATEGORIES_COUNT = 3

internal class CardAnalyticsCategoriesEpoxyController(
    private val onItemClick: (CardAnalyticsCategoryUiEntity.Base) -> Unit,
    private val onClearClick: (CardAnalyticsCategoryUiEntity.Base) -> Unit,
) : TypedEpoxyController<CardAnalyticsState>() {

    override fun buildModels(state: CardAnalyticsState) {
        val currentPeriod = state.currentPeriod
        val categories = when (currentPeriod.lcenState) {
            is LcenState.Content -> when (state.filtersState.type) {
                TransactionsTypeFilterUiEntity.EXPENSES -> currentPeriod.expensesCategories
                TransactionsTypeFilterUiEntity.INCOME -> currentPeriod.incomeCategories
                TransactionsTypeFilterUiEntity.ALL -> emptyList()
            }

            is LcenState.Loading, is LcenState.Error, is LcenState.None -> emptyList()
        }

        // For ALL no models are added at all, so the empty list chosen above for ALL only keeps
        // the first when exhaustive.
        when (state.filtersState.type) {
            TransactionsTypeFilterUiEntity.INCOME, TransactionsTypeFilterUiEntity.EXPENSES -> {
                buildItems(categories = categories, state = state)
            }

            TransactionsTypeFilterUiEntity.ALL -> Unit
        }
    }

    /**
     * Selected categories are reordered by the sortedBy mapper, which is given the currency code
     * and the period's detailed categories.
     */
    private fun buildItems(categories: List<CardAnalyticsCategoryUiEntity.Detailed>, state: CardAnalyticsState) {
        val selectedCategories = state.filtersState.selectedCategories
            .sortedBy(state.currencyCode, categories)
        val focusedCategory = state.filtersState.focusedCategory

        // Focused wins over selected, which wins over the plain list; if all three are empty, the
        // controller adds no models.
        when {
            focusedCategory != null -> buildFocusedCategory(focusedCategory)
            selectedCategories.isNotEmpty() -> buildSelectedCategories(selectedCategories, categories, state)
            categories.isNotEmpty() -> buildCategories(categories, state)
        }
    }

    private fun buildCategories(
        categories: List<CardAnalyticsCategoryUiEntity>,
        state: CardAnalyticsState,
    ) {
        // Truncation applies only when there are more than three and the list is not expanded;
        // four categories expanded all build as four rows.
        val categoriesToShow = if (categories.size > COLLAPSED_CATEGORIES_COUNT && !state.expandedCategories) {
            categories.take(COLLAPSED_CATEGORIES_COUNT)
        } else {
            categories
        }

        categoriesToShow.forEachIndexed { index, categoryUiEntity ->
            buildItem(index, categoryUiEntity)
        }

        // The bottom spacer is added only when the whole list fits in three rows, so a truncatable
        // list, collapsed or expanded, ends with the last item spacer instead.
        if (categories.size <= COLLAPSED_CATEGORIES_COUNT) {
            buildBottomSpace()
        }
    }

    private fun buildSelectedCategories(
        selectedCategories: List<CardAnalyticsCategoryUiEntity.Base>,
        categories: List<CardAnalyticsCategoryUiEntity.Detailed>,
        state: CardAnalyticsState,
    ) {
        // Indexing 0 to 2 is in range because this branch needs more than three selected entries.
        val categoriesToShow = if (selectedCategories.size > COLLAPSED_CATEGORIES_COUNT && !state.expandedCategories) {
            (0..<COLLAPSED_CATEGORIES_COUNT).map {
                selectedCategories[it]
            }
        } else {
            selectedCategories
        }

        // Each selected Base entry is swapped for the period's Detailed entry with the same code
        // when one exists, otherwise converted with toDetailedUiEntity. Selected rows therefore
        // always render as clickable detailed models.
        categoriesToShow.forEachIndexed { index, categoryUiEntity ->
            buildItem(
                index = index,
                item = categories.firstOrNull { it.code == categoryUiEntity.code }
                    ?: categoryUiEntity.toDetailedUiEntity(currencyCode = state.currencyCode),
            )
        }

        if (selectedCategories.size <= COLLAPSED_CATEGORIES_COUNT) {
            buildBottomSpace()
        }
    }

    /**
     * The focused category stays a Base entity, so it renders as the base model whose clear button
     * calls onClearClick.
     */
    private fun buildFocusedCategory(focusedCategory: CardAnalyticsCategoryUiEntity.Base) {
        buildItem(index = 0, item = focusedCategory)
        buildBottomSpace()
    }

    private fun buildBottomSpace() {
        add(
            SpaceModel_().apply {
                // A fixed id is fine because every build path adds this spacer at most once.
                id("analytics_after_categories_space")
                height(16)
            }
        )
    }

    /**
     * Model ids come from the item title, so titles need to be distinct within one build. A
     * Detailed click reports the item converted back to Base through onItemClick.
     */
    private fun buildItem(index: Int, item: CardAnalyticsCategoryUiEntity) {
        when (item) {
            is CardAnalyticsCategoryUiEntity.Base -> add(
                CardAnalyticsBaseCategoryViewModel_().apply {
                    id("analytics_category_base_${item.title}")
                    category(item)
                    clearClickListener(KeyedClickListener(item) { onClearClick(item) })
                }
            )

            is CardAnalyticsCategoryUiEntity.Detailed -> add(
                CardAnalyticsDetailedCategoryViewModel_().apply {
                    id("analytics_category_detailed_${item.title}")
                    category(item)
                    clickListener(KeyedClickListener(item) { onItemClick(item.toBaseUiEntity()) })
                }
            )
        }

        // A spacer follows every item, including the last, keyed by its position.
        add(
            SpaceModel_().apply {
                id("analytics_between_categories_space_$index")
                height(8)
            }
        )
    }
}
