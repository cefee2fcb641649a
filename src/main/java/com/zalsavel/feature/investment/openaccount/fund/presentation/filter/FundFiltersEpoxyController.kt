/*
 * Turns a fund filter view state into a vertical list of rows. The list is a centered title, then
 * a risk checkbox group, a category checkbox group and a period radio group, then apply and clear
 * buttons. Each group is built only when its part of the state is non-null. Checkbox ticks come
 * from the applied filters. Taps only report an item's label, or the period button text, through
 * the injected callbacks. Row ids are built from fixed prefixes plus item indexes, so every row
 * keeps a stable id across rebuilds.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.filter

import android.view.Gravity
import androidx.annotation.StringRes
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.fund.domain.FundAppliedFilters
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.SecondaryButtonModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewModel_
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.radiobuttonview.VerticalRadioGroupViewModel_

internal class FundFiltersEpoxyController(
    private val clearFiltersRequested: () -> Unit,
    private val applyFiltersRequested: () -> Unit,
    private val chooseRiskRequested: (String) -> Unit,
    private val chooseCategoryRequested: (String) -> Unit,
    private val choosePeriodRequested: (String) -> Unit,
) : TypedEpoxyController<FundFiltersViewState>() {
    override fun buildModels(data: FundFiltersViewState) {
        buildTitle()

        // A null list skips the whole group. An empty list still adds the subtitle and closing
        // spacer but no item rows.
        data.risks?.let {
            buildRisks(it, data.appliedFilters)
        }

        data.category?.let {
            buildCategories(it, data.appliedFilters)
        }

        data.periodViewState?.let { periodState ->
            add(VerticalRadioGroupViewModel_().apply {
                id("invest_period")
                state(periodState)
                // position indexes periodState.buttons. A button with null text is reported as an
                // empty string.
                checkedChangeListener { position ->
                    choosePeriodRequested.invoke(periodState.buttons[position].buttonText.orEmpty())
                }
            })
        }

        buildButtons(data)
    }

    private fun buildButtons(data: FundFiltersViewState) {
        add(ActionButtonModel_().apply {
            id("apply")
            // The apply button's look and state come entirely from the view state. The controller
            // only attaches the click callback.
            state(data.applyButton)
            clickListener(applyFiltersRequested)
        })
        add(SecondaryButtonModel_().apply {
            id("clear")
            onActionClick(clearFiltersRequested)
            text(R.string.fund_filters_clear_button)
        })
    }

    private fun buildCategories(
        categories: List<String>,
        appliedFilters: FundAppliedFilters
    ) {
        buildSubtitle(
            id = "category_group",
            title = R.string.fund_filters_category_title
        )
        categories.forEachIndexed { index, category ->
            add(CheckboxViewModel_().apply {
                // Ids use the index, not the label, so duplicate labels still get distinct ids.
                id("category_item_$index")
                // A box is ticked when the applied categories hold this label. For example,
                // categories ["A","B"] with applied {"B"} tick only the second row.
                state(CheckboxViewState(category.toTextResource(), checked = appliedFilters.categories.contains(category)))
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                // The listener ignores the new checked value and passes only the label. Any add or
                // remove logic is left to the callback.
                checkedChangeListener {
                    chooseCategoryRequested.invoke(category)
                }
            })
            // Dividers go only between items. Three items give two dividers, with ids ending _0
            // and _1.
            if (index != categories.lastIndex) {
                divider(
                    id = "category_item_divider_$index",
                    margin = ViewSpaces(16)
                )
            }
        }
        // A 16-high gray spacer closes the group and separates it from the next section.
        buildDivider("divider_after_category")
    }

    private fun buildDivider(id: String) {
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id(id)
            height(16)
        }.addTo(this)
    }

    private fun buildRisks(risks: List<String>, appliedFilters: FundAppliedFilters) {
        buildSubtitle(
            id = "risk_group",
            title = R.string.fund_filters_risk_title
        )
        risks.forEachIndexed { index, risk ->
            add(CheckboxViewModel_().apply {
                id("risk_item_$index")
                state(CheckboxViewState(risk.toTextResource(), checked = appliedFilters.risks.contains(risk)))
                titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                checkedChangeListener {
                    // As with categories, only the risk label is reported, whatever the checkbox's
                    // new state.
                    chooseRiskRequested.invoke(risk)
                }
            })
            if (index != risks.lastIndex) {
                divider(
                    id = "risk_item_divider_$index",
                    margin = ViewSpaces(16)
                )
            }
        }
        buildDivider("divider_after_risk")
    }

    private fun buildSubtitle(id: String, @StringRes title: Int) {
        add(ExtendedTextViewModel_().apply {
            // Adding the suffixes "_title" and "_divider" to one base id gives each group's title
            // and divider their own ids.
            id("${id}_title")
            title(title)
            titleAppearance(R.style.TextAppearance_Openbank_BodyM)
            gravity(Gravity.START)
            textColorRes(R.color.dark_gray)
            padding(ViewSpaces.SPACE_16_DP)
        })
        // This divider uses the default arguments, unlike the item dividers, which get a 16
        // margin.
        divider(id = "${id}_divider")
    }

    private fun buildTitle() {
        add(ExtendedTextViewModel_().apply {
            id("title")
            title(R.string.fund_filters_title)
            titleAppearance(R.style.TextAppearance_Openbank_H4M)
            gravity(Gravity.CENTER)
            textColorRes(R.color.black)
            padding(ViewSpaces.SPACE_16_DP)
        })
    }
}
