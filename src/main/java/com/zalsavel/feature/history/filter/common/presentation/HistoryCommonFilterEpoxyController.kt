/*
 * Builds the Epoxy list for the common history filter screen from a HistoryCommonFilterViewState.
 * The list holds a period section, an optional products section, a transaction type section and a
 * categories section, each with a header and separated by dividers, and it ends in a bottom space.
 * Each row forwards taps to a callback passed to the constructor, so the controller only renders
 * and reports and never alters the state. The type section is the only one whose callback carries
 * a value, the chosen entry. One counter, shared by every section, numbers the divider ids during
 * each build.
 */
package com.zalsavel.feature.history.filter.common.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewModel_
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioViewState
import com.zalsavel.design.kit.components.checkboxradio.state
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.R as historyR
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.filter.common.presentation.view.HistoryCommonFilterHeaderViewModel_
import com.zalsavel.feature.history.filter.common.presentation.view.HistoryCommonFilterProductItemViewModel_
import com.zalsavel.feature.history.filter.common.presentation.view.product
import com.zalsavel.feature.history.filter.product.presentation.model.toUiEntity
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.shared.filter.period.presentation.extensions.generatePeriodTitle
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import com.zalsavel.shared.filter.period.presentation.model.toPeriodType
import com.zalsavel.uicomponent.decoration.SpaceModel_
import kotlin.properties.Delegates
import org.joda.time.DateTime



internal class HistoryCommonFilterEpoxyController(
    private val resourceReader: ResourceReader,
    private val onPeriodClickListener: () -> Unit,
    private val onProductsClickListener: () -> Unit,
    private val onTypeClickListener: (TransactionsTypeFilterUiEntity) -> Unit,
    private val onCategoriesClickListener: () -> Unit
) : TypedEpoxyController<HistoryCommonFilterViewState>() {

    /**
     * Running number that keeps every divider id unique within one build. Delegates.notNull means
     * reading it before buildModels assigns it throws.
     */
    private var dividersCounter: Int by Delegates.notNull()

    override fun buildModels(state: HistoryCommonFilterViewState) {
        // Restarting at zero on each build gives the same divider ids for the same state. Epoxy
        // can then match those models between builds instead of treating them as new.
        dividersCounter = 0
        createBigDivider()
        buildPeriodFilter(state.periodFilter)
        // Skipping the products section shifts every later divider id. With it shown the first
        // type divider is divider_small_6; without it that divider is divider_small_4.
        if (state.showProductsFilter) {
            createBigDivider()
            buildProductsFilter(state.productsFilter)
        }
        createBigDivider()
        buildTypeFilter(state.typeFilter)
        createBigDivider()
        buildCategoriesFilter(state.selectedCategories)
        createSmallDivider()

        add(SpaceModel_().apply {
            id("bottom_space")
            height(120)
        })
    }

    private fun buildCategoriesFilter(categoryFilter: List<HistoryTransactionCategory>) {
        add(HistoryCommonFilterHeaderViewModel_().apply {
            id("categories_header")
            title(resourceReader.getString(historyR.string.history_filter_common_categories_title))
        })
        createSmallDivider()
        add(TitleDescriptionViewModel_().apply {
            id("categories_filter")
            // An empty list shows the no-selection text. Otherwise the selected text is formatted
            // with the count, so three categories pass 3.
            if (categoryFilter.isEmpty()) {
                title(historyR.string.history_filter_common_categories_no_selection)
            } else {
                title(historyR.string.history_filter_common_categories_selected, categoryFilter.size)
            }
            iconEndDrawableRes(historyR.drawable.icon_24_arrow_near_down)
            // The current category list is given to the listener as its key. The callback itself
            // ignores the list and only notifies the screen.
            keyedClickListener(KeyedClickListener(categoryFilter) {
                onCategoriesClickListener()
            })
        })
    }

    private fun buildPeriodFilter(periodFilter: Pair<PeriodFilter, ClosedRange<DateTime>>) {
        add(HistoryCommonFilterHeaderViewModel_().apply {
            id("period_header")
            title(resourceReader.getString(historyR.string.history_filter_common_period_title))
        })
        createSmallDivider()
        add(TitleDescriptionViewModel_().apply {
            id("period_filter")
            // PeriodFilter.All gets the fixed no-selection text. Any other filter builds its title
            // from the stored date range and the period type derived from the filter, with false
            // as the first argument to generatePeriodTitle.
            if (periodFilter.first == PeriodFilter.All) {
                title(historyR.string.history_filter_common_period_no_selection)
            }
            else {
                title(generatePeriodTitle(false, periodFilter.second, periodFilter.first.toPeriodType()))
            }
            iconEndDrawableRes(historyR.drawable.icon_24_arrow_near_down)
            keyedClickListener(KeyedClickListener(periodFilter) {
                onPeriodClickListener()
            })
        })
    }

    private fun buildProductsFilter(productsFilter: List<ProductInfo>) {
        add(HistoryCommonFilterHeaderViewModel_().apply {
            id("product_header")
            title(resourceReader.getString(historyR.string.history_filter_common_products_title))
        })
        createSmallDivider()
        // Exactly one product is shown as a product item row built from that ProductInfo, so
        // single() cannot throw here. Zero, two or more products fall back to a count row.
        if (productsFilter.size == 1) {
            add(HistoryCommonFilterProductItemViewModel_().apply {
                id("product_filter")
                product(productsFilter.single().toUiEntity(resourceReader, emptyList()))
                onClickListener { onProductsClickListener() }
            })
        }
        else {
            add(TitleDescriptionViewModel_().apply {
                id("product_filter")
                if (productsFilter.isEmpty()) {
                    title(historyR.string.history_filter_common_products_no_selection)
                }
                else {
                    title(historyR.string.history_filter_common_products_selected, productsFilter.size)
                }
                iconEndDrawableRes(historyR.drawable.icon_24_arrow_near_down)
                keyedClickListener(KeyedClickListener(productsFilter) {
                    onProductsClickListener()
                })
            })
        }
    }

    private fun buildTypeFilter(typeFilter: TransactionsTypeFilterUiEntity) {
        add(HistoryCommonFilterHeaderViewModel_().apply {
            id("type_header")
            title(resourceReader.getString(historyR.string.history_filter_common_type_title))
        })
        // Adds one radio row per enum value in declaration order, each preceded by a small
        // divider. Only the row equal to typeFilter is checked, so exactly one row starts checked.
        TransactionsTypeFilterUiEntity.values().forEachIndexed { index, transactionsTypeFilterUiEntity ->
            createSmallDivider()
            add(CheckboxRadioViewModel_().apply {
                // Ids use the enum index, so reordering the enum values changes which id each type
                // gets.
                id("type_filter_$index")
                state(
                    CheckboxRadioViewState(
                        isChecked = transactionsTypeFilterUiEntity == typeFilter,
                        title = transactionsTypeFilterUiEntity.filterName.toTextResource(),
                        size = CheckboxRadioView.Size.BIG,
                        toggleType = CheckboxRadioView.ToggleType.RADIO
                    )
                )
                checkedChangeListener(KeyedCheckedChangeListener(transactionsTypeFilterUiEntity) { checked ->
                    if (checked) {
                        onTypeClickListener(transactionsTypeFilterUiEntity)
                    }
                })
            })
        }
    }

    /**
     * Both divider helpers advance the same counter, so a big and a small divider never share a
     * number in their ids.
     */
    private fun createBigDivider() {
        dividerView("divider_big_${++dividersCounter}", DividerView.Type.BIG)
    }

    private fun createSmallDivider() {
        dividerView("divider_small_${++dividersCounter}")
    }

}
