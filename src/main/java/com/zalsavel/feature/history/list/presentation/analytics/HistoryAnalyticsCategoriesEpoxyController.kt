/*
 * Builds the Epoxy rows under the analytics chart for the current period: either a single message
 * row or a list of category rows. Nothing is built until that period is in content state. The type
 * filter picks expense or income categories, and the currency filter decides between a message and
 * the list. Selected categories take priority over the full list. Long lists are cut to
 * COLLAPSED_CATEGORIES_COUNT rows unless the state marks them expanded, and the 16 dp bottom space
 * is added only after a message or a short list.
 */
package com.zalsavel.feature.history.list.presentation.analytics

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.design.kit.components.category.CategoryViewModel_
import com.zalsavel.design.kit.components.category.state
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.list.presentation.HistoryAnalyticsState
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState
import com.zalsavel.feature.history.list.presentation.analytics.mappers.toUiEntities
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsCategoryUiEntity
import com.zalsavel.feature.history.list.presentation.analytics.view.HistoryAnalyticsMessageViewModel_
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.decoration.SpaceModel_

/**
 * Lists of this size or smaller count as short: they are never cut and they get the bottom space.
 */
const val COLLAPSED_CATEGORIES_COUNT = 3

internal class HistoryAnalyticsCategoriesEpoxyController(
    private val onItemClick: (HistoryAnalyticsCategoryUiEntity) -> Unit,
    private val onClearClick: (HistoryAnalyticsCategoryUiEntity) -> Unit
) : Typed2EpoxyController<HistoryAnalyticsState, HistoryFiltersState>() {

    /**
     * Any lcen state other than content leaves the list with no models at all, not even spacing.
     */
    override fun buildModels(analyticsState: HistoryAnalyticsState, filtersState: HistoryFiltersState) {
        val currentPeriod = analyticsState.currentPeriod
        if (!currentPeriod.lcenState.isContent()) {
            return
        }
        val categories = when (filtersState.type) {
            // This empty list is never used, because the ALL branch below shows a message instead
            // of items.
            TransactionsTypeFilterUiEntity.ALL -> emptyList()
            TransactionsTypeFilterUiEntity.EXPENSES -> currentPeriod.expensesCategories
            TransactionsTypeFilterUiEntity.INCOME -> currentPeriod.incomeCategories
        }
        // A null currency code shows the multiple-currency message whatever the type filter is.
        if (filtersState.currencyCode != null) {
            when (filtersState.type) {
                TransactionsTypeFilterUiEntity.ALL -> buildMessage(
                    textColorAttr = R.attr.color_text_secondary,
                    textRes = R.string.history_analytics_message_type_all
                )
                TransactionsTypeFilterUiEntity.EXPENSES,
                TransactionsTypeFilterUiEntity.INCOME -> buildItems(
                    categories = categories,
                    analyticsState = analyticsState,
                    filtersState = filtersState
                )
            }
        } else {
            buildMessage(
                textColorAttr = R.attr.color_text_inverted,
                textRes = R.string.history_analytics_message_multiple_currency
            )
        }
    }

    private fun buildItems(
        categories: List<HistoryAnalyticsCategoryUiEntity>,
        analyticsState: HistoryAnalyticsState,
        filtersState: HistoryFiltersState
    ) {
        val selectedCategories = filtersState.selectedCategories
        // The selected categories are mapped against the period's categories, so the selection is
        // shown even when the list is empty.
        val categoryList = if (selectedCategories.isNotEmpty()) {
            selectedCategories.toUiEntities(categories, filtersState)
        } else {
            if (categories.isNotEmpty()) {
                categories
            } else {
                // With no selection and no categories, no rows are built, not even the bottom
                // space.
                return
            }
        }
        buildCategories(categoryList, analyticsState)
    }

    private fun buildMessage(
        @AttrRes textColorAttr: Int,
        @StringRes textRes: Int
    ) {
        HistoryAnalyticsMessageViewModel_()
            .id("analytics_message")
            .text(textRes.toTextResource())
            .textColorAttr(textColorAttr)
            .addTo(this)
        buildBottomSpace()
    }

    private fun buildCategories(
        categories: List<HistoryAnalyticsCategoryUiEntity>,
        analyticsState: HistoryAnalyticsState
    ) {
        // Example: 3 items is short, so all 3 show plus the bottom space. 5 collapsed items show
        // only the first 3, and 5 expanded items show all 5; neither long case gets the bottom
        // space.
        val isShortList = categories.size <= COLLAPSED_CATEGORIES_COUNT
        // Long lists show only the first categories until expanded
        categories.modifyIf(!(isShortList || analyticsState.expandedCategories)) {
            take(COLLAPSED_CATEGORIES_COUNT)
        }.forEachIndexed { index, item ->
            buildItem(index, item)
        }
        if (isShortList) {
            buildBottomSpace()
        }
    }

    /**
     * The category id comes from its title, and the spacer id comes from its position. An 8 dp
     * spacer follows every item, the last one included.
     */
    private fun buildItem(index: Int, item: HistoryAnalyticsCategoryUiEntity) {
        CategoryViewModel_()
            .id("analytics_category_${item.title}")
            .apply { state(item) }
            .clickListener(KeyedClickListener(item) { onItemClick(item) })
            .clearClickListener(KeyedClickListener(item) { onClearClick(item) })
            .addTo(this)
        SpaceModel_()
            .id("analytics_between_categories_space_$index")
            .height(8)
            .addTo(this)
    }

    /**
     * The message and category paths share this id, and each build takes only one of those paths.
     */
    private fun buildBottomSpace() {
        SpaceModel_()
            .id("analytics_after_categories_space")
            .height(16)
            .addTo(this)
    }
}
