/*
 * Renders the loyalty header as one list model per LoyaltyHeaderItemState, in the order the list
 * gives them. The models are balance, cashback and spend-bonus rows, each with its own skeleton,
 * plus reloadable error rows. The two constructor callbacks go straight into the spend button and
 * the error retry models. Every kind except errors uses a fixed model id, so each should appear at
 * most once per list. Errors are keyed by their type.
 */
package com.zalsavel.feature.loyalty.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyCashbackUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemErrorType
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemState
import com.zalsavel.feature.loyalty.presentation.views.AdvancedActionButton
import com.zalsavel.feature.loyalty.presentation.views.AdvancedActionButtonModel_
import com.zalsavel.feature.loyalty.presentation.views.ErrorWithReloadItemViewModel_
import com.zalsavel.feature.loyalty.presentation.views.FrameSkeletonView
import com.zalsavel.feature.loyalty.presentation.views.FrameSkeletonViewModel_
import com.zalsavel.feature.loyalty.presentation.views.ShapeSkeletonViewModel_
import com.zalsavel.feature.loyalty.presentation.views.header.LoyaltyHeaderBonusBalanceViewModel_
import com.zalsavel.feature.loyalty.presentation.views.header.LoyaltyHeaderCashbackViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces

internal class LoyaltyHeaderEpoxyController(
    private val spendBonusesClickListener: () -> Unit,
    private val refreshClickListener: (LoyaltyHeaderItemErrorType) -> Unit
) : TypedEpoxyController<List<LoyaltyHeaderItemState>>() {
    /**
     * A null list builds no models and leaves the header empty.
     */
    override fun buildModels(data: List<LoyaltyHeaderItemState>?) {
        data?.forEach { buildLoyaltyHeaderItem(it) }
    }

    private fun buildLoyaltyHeaderItem(item: LoyaltyHeaderItemState) {
        // The skeleton and placeholder cases are singletons matched by equality. Any state not
        // listed falls to the else branch and renders nothing.
        when (item) {
            is LoyaltyHeaderItemState.BonusBalance -> buildBonusBalance(item.bonusBalance)
            LoyaltyHeaderItemState.BonusBalanceSkeleton -> buildBonusBalanceSkeleton()
            is LoyaltyHeaderItemState.Cashback -> buildCashback(item.cashback)
            LoyaltyHeaderItemState.CashbackSkeleton -> buildCashbackSkeleton()
            is LoyaltyHeaderItemState.SpendBonus -> buildSpendBonuses(item.spendBonusText)
            LoyaltyHeaderItemState.SpendBonusPlaceholder -> buildSpendBonusesSkeleton()
            is LoyaltyHeaderItemState.Error -> buildError(item.type, item.title, item.description)
            else -> Unit
        }
    }

    /**
     * Uses the same four padding values, 16, 24, 16 and 32, as the skeleton built in
     * buildSpendBonusesSkeleton. This keeps the spacing unchanged when the placeholder is swapped
     * for the button.
     */
    private fun buildSpendBonuses(spendBonusesText: String) {
        AdvancedActionButtonModel_()
            .id("spendBonuses")
            .text(spendBonusesText)
            .paddingDp(
                AdvancedActionButton.PaddingDp(
                    left = 16,
                    top = 24,
                    right = 16,
                    bottom = 32
                )
            )
            .contentBackgroundColorAttr(R.attr.color_bg_inverted)
            .clickListener(spendBonusesClickListener)
            .addTo(this)
    }

    private fun buildBonusBalance(bonusBalance: CharSequence) {
        LoyaltyHeaderBonusBalanceViewModel_()
            .id("loyaltyHeaderBalance")
            .balance(bonusBalance)
            .addTo(this)
    }

    private fun buildCashback(cashback: LoyaltyCashbackUiEntity) {
        LoyaltyHeaderCashbackViewModel_()
            .id("loyaltyHeaderCashback")
            .title(cashback.title)
            .condition(cashback.condition)
            .conditionVisible(cashback.isConditionVisible)
            .addTo(this)
    }

    /**
     * The minimum height is 120 dp for a bonus balance error and 60 dp for any other type. These
     * match the bonus balance and cashback skeleton heights, so an error fills the space of the
     * placeholder it replaces. The id includes the type name, which lets errors of different types
     * appear together.
     */
    private fun buildError(type: LoyaltyHeaderItemErrorType, title: String, description: String) {
        val minHeight = if (type == LoyaltyHeaderItemErrorType.BONUS_BALANCE) 120 else 60
        ErrorWithReloadItemViewModel_()
            .id("loyaltyHeaderError_${type.name}")
            .title(title)
            .description(description)
            .onRefreshClick(KeyedClickListener(type) { refreshClickListener(type) })
            .minHeightDp(minHeight)
            .titleTextColorAttr(R.attr.color_text_inverted)
            .descriptionTextColorAttr(R.attr.color_text_secondary)
            .addTo(this)
    }

    /**
     * Placeholder shown in place of the spend-bonus button, with a minimum height of 116 dp.
     */
    private fun buildSpendBonusesSkeleton() {
        ShapeSkeletonViewModel_()
            .id("spendBonusesSkeleton")
            .colorAttr(R.attr.color_gray_50)
            .cornerRadiusDp(2)
            .minHeightDp(116)
            .paddingDp(ViewSpaces(16, 24, 16, 32))
            .addTo(this)
    }

    /**
     * Skeleton image sized to the 120 dp bonus balance error height, with the image offset by 20
     * and 16 dp.
     */
    private fun buildBonusBalanceSkeleton() {
        FrameSkeletonViewModel_()
            .id("bonusBalanceSkeleton")
            .imageResource(R.drawable.image_loyalty_header_skeleton_bonus_balance)
            .minHeightDp(120)
            .imageOffsetDp(FrameSkeletonView.ImageOffsetDp(20, 16))
            .addTo(this)
    }

    /**
     * Skeleton image sized to the 60 dp cashback error height, with the image offset by 12 and 16
     * dp.
     */
    private fun buildCashbackSkeleton() {
        FrameSkeletonViewModel_()
            .id("cashbackSkeleton")
            .imageResource(R.drawable.image_loyalty_header_skeleton_cashback)
            .minHeightDp(60)
            .imageOffsetDp(FrameSkeletonView.ImageOffsetDp(12, 16))
            .addTo(this)
    }
}
