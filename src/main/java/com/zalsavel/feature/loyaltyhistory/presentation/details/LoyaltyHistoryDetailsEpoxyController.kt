/*
 * Turns one LoyaltyDetailsHistoryViewState into an ordered Epoxy list for the loyalty history
 * details screen. buildModels runs on each new data set and emits these models in order: an
 * optional transaction-sum row, a category caption and its value, a completed-conditions caption,
 * one row per condition, and a bottom spacer. The private helpers add their models to this same
 * controller, so the order of the calls in buildModels sets the on-screen order.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyExpandableItemViewModel_
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyExpandableItemViewState
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyHistoryExecutionAchievementViewModel_
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyHistoryExecutionAchievementViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.model.ViewSpaces

internal class LoyaltyHistoryDetailsEpoxyController :
    TypedEpoxyController<LoyaltyDetailsHistoryViewState>() {

    /**
     * Ids come from the list position, so the third condition gets "achievement2". Epoxy needs ids
     * to be unique within one build, and the index keeps rows apart even when their states are
     * equal.
     */
    private fun buildItem(viewState: LoyaltyHistoryExecutionAchievementViewState, index: Int) {
        LoyaltyHistoryExecutionAchievementViewModel_().apply {
            id("achievement$index")
            state(viewState)
        }.addTo(this)
    }

    private fun buildTransactionSum(viewState: LoyaltyExpandableItemViewState) {
        LoyaltyExpandableItemViewModel_().apply {
            // A fixed id is enough here because buildModels adds at most one transaction-sum row
            // per build.
            id("current_amount")
            state(viewState)
        }.addTo(this)
    }

    override fun buildModels(data: LoyaltyDetailsHistoryViewState?) {
        // With no data yet, nothing is added and the list stays empty.
        data ?: return
        data.transactionSum?.let { buildTransactionSum(it) }
        ExtendedTextViewModel_().apply {
            id("category_title")
            title(R.string.product_operation_details_category)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.dark_gray)
            // LEFT_PADDING_DP goes first and the bottom gap goes last, with the other two sides at
            // 0. The caption therefore sits 2 dp above the category value.
            padding(
                ViewSpaces(
                    LEFT_PADDING_DP,
                    0,
                    0,
                    CATEGORY_TITLE_BOTTOM_PADDING_DP
                )
            )
        }.addTo(this)
        ExtendedTextViewModel_().apply {
            id("category_description")
            title(data.loyaltyCategoryTitle)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.black)
            padding(
                ViewSpaces(
                    LEFT_PADDING_DP,
                    0,
                    0,
                    CATEGORY_BOTTOM_SPACE_DP
                )
            )
        }.addTo(this)
        ExtendedTextViewModel_().apply {
            id("completed_conditions")
            title(R.string.loyalty_history_completed_conditions)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.dark_gray)
            padding(
                ViewSpaces(
                    LEFT_PADDING_DP,
                    0,
                    0,
                    CONDITIONS_TITLE_BOTTOM_PADDING_DP
                )
            )
        }.addTo(this)

        // Conditions come after their caption. An empty list leaves the caption in place with no
        // rows under it.
        data.conditions.forEachIndexed { index, viewState -> buildItem(viewState, index) }

        SpaceModel_().apply {
            id("space_bottom")
            height(BOTTOM_SPACE_DP)
        }.addTo(this)
    }

    companion object {
        /**
         * This left inset is shared by all three text rows.
         */
        private const val LEFT_PADDING_DP = 16
        private const val CATEGORY_TITLE_BOTTOM_PADDING_DP = 2
        private const val CATEGORY_BOTTOM_SPACE_DP = 18
        private const val CONDITIONS_TITLE_BOTTOM_PADDING_DP = 4
        private const val PADDING_16_DP = 16
        private const val BOTTOM_SPACE_DP = 24
    }
}
