/*
 * Builds the Epoxy models for the loyalty selection body from two inputs: the loading state of the
 * content and the index of the selected program page. Any state other than Content yields a single
 * skeleton model. Once content is available, it emits a header, a divider, one row per condition
 * of the selected program, a footer showing the minimum compensation amount, and spacers between
 * them. Condition rows that have additional info forward clicks to the listener given in the
 * constructor.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyConditionUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionContentUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.view.LoyaltyConditionViewModel_
import com.zalsavel.feature.loyaltyselection.presentation.view.LoyaltySelectionBodyFooterViewModel_
import com.zalsavel.feature.loyaltyselection.presentation.view.LoyaltySelectionBodySkeletonViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

class LoyaltySelectionBodyEpoxyController(
    private val conditionClickListener: (LoyaltyConditionUiEntity) -> Unit
) : Typed2EpoxyController<LcenState<LoyaltySelectionContentUiEntity>, Int>() {

    override fun buildModels(lcenState: LcenState<LoyaltySelectionContentUiEntity>?, selectedPageNumber: Int?) {
        // Typed2EpoxyController passes both data values as nullable. If either is null, no models
        // are added and the list stays empty.
        if (lcenState != null && selectedPageNumber != null) {
            buildBody(lcenState, selectedPageNumber)
        }
    }

    private fun buildBody(lcenState: LcenState<LoyaltySelectionContentUiEntity>, selectedPageNumber: Int) {
        when (lcenState) {
            is LcenState.Content -> {
                buildBodyContent(lcenState.value, selectedPageNumber)
            }
            else -> {
                // The fixed id lets the skeleton keep its identity across rebuilds while the state
                // is not yet Content.
                add(LoyaltySelectionBodySkeletonViewModel_().apply {
                    id("body_skeleton")
                })
            }
        }
    }

    private fun buildBodyContent(
        content: LoyaltySelectionContentUiEntity,
        selectedPageNumber: Int
    ) {
        add(SpaceModel_().apply {
            id("body_header_space")
            height(BODY_HEADER_TOP_MARGIN_DP)
        })

        add(ExtendedTextViewModel_().apply {
            id("body_header")
            title(R.string.loyalty_selection_description_header)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.dark_gray)
            padding(
                ViewSpaces(BODY_HORIZONTAL_PADDING_DP, 0)
            )
        })

        add(SpaceModel_().apply {
            id("body_header_bottom_space")
            height(BODY_HEADER_TOP_MARGIN_DP)
        })

        divider("body_header_divider")

        // selectedPageNumber indexes descriptions directly. It must lie in 0 until
        // descriptions.size, or the lookup throws IndexOutOfBoundsException.
        val selectedLoyaltyProgram = content.descriptions[selectedPageNumber]

        add(SpaceModel_().apply {
            id("body_conditions_full_space")
            height(BODY_CONDITIONS_TOP_MARGIN_DP)
        })

        with(selectedLoyaltyProgram.description.conditions) {
            forEachIndexed { index, condition ->
                add(LoyaltyConditionViewModel_().apply {
                    id("condition$index")
                    // Row ids come from the position. The plus sign appears between conditions and
                    // is hidden on the last one; with three conditions, only indices 0 and 1 show
                    // it.
                    plusVisible(index != lastIndex)
                    condition(condition)
                    // Rows without additional info get a null listener, so clicking them does
                    // nothing.
                    itemClickListener(
                        if (condition.hasAdditionalInfo) conditionClickListener else null
                    )
                })
            }
        }

        add(SpaceModel_().apply {
            id("body_footer_top_margin")
            height(BODY_FOOTER_TOP_MARGIN_DP)
        })

        add(LoyaltySelectionBodyFooterViewModel_().apply {
            id("body_footer")
            minCompensationAmount(content.minCompensationAmount)
        })

        // This value is a height in dp that leaves room for a bottom button when the selected
        // program shows a select or cancel button. In that case it is 60 + 36 + 24 = 120 dp;
        // otherwise it is 24 dp.
        val bodyFooterBottomMarginId = when {
            selectedLoyaltyProgram.hasSelectButton || selectedLoyaltyProgram.hasCancelButton ->
                BOTTOM_BUTTON_HEIGHT_DP + BOTTOM_BUTTON_BOTTOM_MARGIN_DP + BODY_FOOTER_BOTTOM_MARGIN_DP
            else -> BODY_FOOTER_BOTTOM_MARGIN_DP
        }

        add(SpaceModel_().apply {
            id("body_footer_bottom_margin")
            height(bodyFooterBottomMarginId)
        })
    }

    companion object {
        private const val BODY_CONDITIONS_TOP_MARGIN_DP = 20

        private const val BODY_HORIZONTAL_PADDING_DP = 16

        private const val BODY_HEADER_TOP_MARGIN_DP = 16

        private const val BODY_FOOTER_TOP_MARGIN_DP = 24

        private const val BODY_FOOTER_BOTTOM_MARGIN_DP = 24

        private const val BOTTOM_BUTTON_HEIGHT_DP = 60

        private const val BOTTOM_BUTTON_BOTTOM_MARGIN_DP = 36
    }
}
