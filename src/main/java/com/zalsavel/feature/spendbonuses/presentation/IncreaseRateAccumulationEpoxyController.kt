/*
 * Builds the Epoxy list for the increase-rate screen from a loaded view state, and Epoxy rebuilds
 * it on each setData call. Only content produces models. An empty state yields a single
 * no-accumulation card. Otherwise the accumulation picker section comes first and is followed by
 * the loyalty section, which appears only once its own nested state holds content. User actions on
 * the models go to the five constructor callbacks, so the host supplies all behavior.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.spendbonuses.presentation.view.AccumulationLoyaltyInfoViewState
import com.zalsavel.feature.spendbonuses.presentation.view.IncreaseRateLoyaltyViewModel_
import com.zalsavel.feature.spendbonuses.presentation.view.NoAccumulationViewModel_
import com.zalsavel.uicomponent.decoration.EmphasizedTitleModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.renderBigDivider
import com.zalsavel.uicomponent.selector.ProductPickerModel_
import com.zalsavel.uicomponent.selector.ProductPickerViewState

internal class IncreaseRateAccumulationEpoxyController(
    private val sourcePickerToggle: () -> Unit,
    private val sourcePicked: (String) -> Unit,
    private val openAccumulation: () -> Unit,
    private val notEnoughBonusesListener: () -> Unit,
    private val increaseRate: (period: Int) -> Unit
) : TypedEpoxyController<LcenState<IncreaseRateAccumulationViewState>>() {

    override fun buildModels(data: LcenState<IncreaseRateAccumulationViewState>) {
        // States other than content add no models, so the list stays empty while loading or
        // failing.
        data.asContentOrNull()?.apply {
            if (isEmpty) {
                buildNoAccumulation()
            } else {
                // Epoxy shows models in the order they are added, which keeps the picker above the
                // loyalty rows.
                buildAccumulations(pickerViewState)
                buildLoyalty(loyaltyInfoList)
            }
        }
    }

    private fun buildAccumulations(pickerState: ProductPickerViewState) {

        EmphasizedTitleModel_()
            .id(ID_INCREASE_RATE_TITLE_BEFORE_ACCUMULATION_PICKER)
            .title(R.string.accumulations_title)
            .addTo(this)

        divider(ID_ACCUMULATIONS_PICKER_DIVIDER)

        // The select listener is wrapped to forward the chosen source string, while the toggle
        // callback is passed through as is.
        ProductPickerModel_()
            .id(ID_SOURCE_PICKER)
            .state(pickerState)
            .selectListener { sourceId -> sourcePicked(sourceId) }
            .toggleListener(sourcePickerToggle)
            .addTo(this)
    }

    private fun buildLoyalty(loyaltyInfoListState: LcenState<List<AccumulationLoyaltyInfoViewState>>) {
        // Loyalty info has its own LcenState, so the picker can appear before the loyalty list has
        // loaded.
        loyaltyInfoListState.asContentOrNull()?.let { loyaltyInfoList ->
            renderBigDivider(ID_LOYALTY_DIVIDER)

            EmphasizedTitleModel_()
                .id(ID_INCREASE_RATE_TITLE_BEFORE_LOYALTY)
                .title(R.string.loyalty_info_title)
                .addTo(this)

            divider(ID_LOYALTY_TITLE_DIVIDER)

            loyaltyInfoList.forEachIndexed { index, item ->
                IncreaseRateLoyaltyViewModel_()
                    .id("${ID_INCREASE_RATE_LOYALTY_PREFIX}${index}")
                    .state(item)
                    .notEnoughBonusesClickListener(notEnoughBonusesListener)
                    .onClickListener { increaseRate(item.period) }
                    .addTo(this)
            }
        }
    }

    private fun buildNoAccumulation() {
        NoAccumulationViewModel_()
            .id(ID_INCREASE_RATE_LOYALTY_NO_ACCUMULATION)
            .openAccumulationClickListener(openAccumulation)
            .addTo(this)
    }

    /**
     * Every fixed id must differ from the others and from the indexed loyalty ids, because Epoxy
     * needs unique ids within one build.
     */
    private companion object {

        const val ID_INCREASE_RATE_TITLE_BEFORE_ACCUMULATION_PICKER =
            "increase_rate_title_before_accumulation_picker"
        const val ID_ACCUMULATIONS_PICKER_DIVIDER = "accumulations_picker_divider"
        const val ID_SOURCE_PICKER = "product_picker"
        const val ID_LOYALTY_DIVIDER = "loyalty_divider"
        const val ID_INCREASE_RATE_TITLE_BEFORE_LOYALTY = "increase_rate_title_before_loyalty"
        const val ID_LOYALTY_TITLE_DIVIDER = "loyalty_title_divider"
        const val ID_INCREASE_RATE_LOYALTY_PREFIX = "increase_rate_loyalty_"
        const val ID_INCREASE_RATE_LOYALTY_NO_ACCUMULATION = "increase_rate_loyalty_no_accumulation"
    }
}
