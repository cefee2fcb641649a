/*
 * Builds the loyalty screen content from LoyaltyViewState. Each LcenState section is turned into a
 * list of items. Content becomes a data item, Error becomes an error item with the
 * refresh-or-retry text, and Loading or None becomes a skeleton. headerItems builds the bonus
 * balance and cashback header, and conditionIndicators builds the condition progress block.
 * toLoyaltyContent combines both with the category name and history bonuses, which are wrapped as
 * DecoratedText.
 */
package com.zalsavel.feature.loyalty.presentation.mappers

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionIndicatorUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionProgressItemUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionsContentUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyContentUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemErrorType
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyHeaderItemState
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyViewState
import com.zalsavel.feature.loyalty.presentation.views.DecoratedText
import com.zalsavel.feature.loyalty.presentation.views.DrawableSpan
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.resources.ResourceReader

/**
 * Used for both Loading and None: the execution-label header followed by two skeleton progress
 * rows.
 */
private fun skeletonIndicators(resourceReader: ResourceReader): List<LoyaltyConditionIndicatorUiEntity> {
    val header = LoyaltyConditionIndicatorUiEntity.Header(
        title = resourceReader.getString(R.string.loyalty_execution_label)
    )

    val conditionList = LoyaltyConditionIndicatorUiEntity.ConditionList(
        conditions = listOf(LoyaltyConditionProgressItemUiEntity.Skeleton, LoyaltyConditionProgressItemUiEntity.Skeleton)
    )

    return listOf(header, conditionList)
}

private fun conditionIndicators(content: LcenState<LoyaltyConditionsContentUiEntity>, resourceReader: ResourceReader): List<LoyaltyConditionIndicatorUiEntity> {
    // An Error gives a single Error item with no header. Content supplies its own header.
    return when(content){
        is LcenState.Content -> contentIndicators(content.value)
        is LcenState.Error -> listOf(
            LoyaltyConditionIndicatorUiEntity.Error(
                title = resourceReader.getString(R.string.loyalty_condition_progress_error),
                description = resourceReader.getString(R.string.loyalty_refresh_or_try_again_later)
            )
        )
        LcenState.Loading, LcenState.None -> skeletonIndicators(resourceReader)
    }
}

/**
 * The header is always first, followed by the warning and then the conditions, each passed through
 * addIfNotNull.
 */
private fun contentIndicators(content: LoyaltyConditionsContentUiEntity): List<LoyaltyConditionIndicatorUiEntity> {
    val contentIndicators = mutableListOf<LoyaltyConditionIndicatorUiEntity>()

    contentIndicators.add(content.header)
    contentIndicators.addIfNotNull(content.warning)
    contentIndicators.addIfNotNull(content.conditions)

    return contentIndicators
}

/**
 * Always returns exactly two items when both sources failed and three otherwise: bonus balance,
 * cashback and the spend entry.
 */
private fun headerItems(loyaltyViewState: LoyaltyViewState, resourceReader: ResourceReader): List<LoyaltyHeaderItemState> = with(loyaltyViewState) {
    val items = mutableListOf<LoyaltyHeaderItemState>()

    // When both requests fail, they are merged into one ALL error instead of two separate error
    // items.
    if (bonusBalance.isError() && cashback.isError()) {
        items.add(
            LoyaltyHeaderItemState.Error(
                type = LoyaltyHeaderItemErrorType.ALL,
                title = resourceReader.getString(R.string.loyalty_bonus_balance_and_cashback_error),
                description = resourceReader.getString(R.string.loyalty_refresh_or_try_again_later)
            )
        )

        // The spend entry is still shown after a combined error.
        items.add(
            LoyaltyHeaderItemState.SpendBonus(
                spendBonusText = resourceReader.getString(R.string.loyalty_spend)
            )
        )
    } else {
        // The local val shadows the property so the when can smart-cast it to Content.
        items.add(when (val bonusBalance = loyaltyViewState.bonusBalance) {
            is LcenState.Content -> LoyaltyHeaderItemState.BonusBalance(bonusBalance.value)
            is LcenState.Error -> LoyaltyHeaderItemState.Error(
                type = LoyaltyHeaderItemErrorType.BONUS_BALANCE,
                title = resourceReader.getString(R.string.loyalty_bonus_balance_error),
                description = resourceReader.getString(R.string.loyalty_refresh_or_try_again_later)
            )
            // None is shown the same as Loading, as a skeleton.
            LcenState.Loading,
            LcenState.None -> LoyaltyHeaderItemState.BonusBalanceSkeleton

        })

        items.add(when (val cashback = loyaltyViewState.cashback) {
            is LcenState.Content -> LoyaltyHeaderItemState.Cashback(cashback.value)
            is LcenState.Error -> LoyaltyHeaderItemState.Error(
                type = LoyaltyHeaderItemErrorType.CASHBACK,
                title = resourceReader.getString(R.string.loyalty_cashback_error),
                description = resourceReader.getString(R.string.loyalty_refresh_or_try_again_later)
            )
            // As with the bonus balance, None shows a skeleton.
            LcenState.Loading,
            LcenState.None -> LoyaltyHeaderItemState.CashbackSkeleton

        })
        // While bonusBalance is loading, only a placeholder is shown. Otherwise the spend text is
        // shown, even if the balance failed.
        if (bonusBalance.isLoading()) {
            items.add(LoyaltyHeaderItemState.SpendBonusPlaceholder)
        } else {
            items.add(
                LoyaltyHeaderItemState.SpendBonus(
                    spendBonusText = resourceReader.getString(R.string.loyalty_spend)
                )
            )
        }
    }
    return items
}

/**
 * Header and indicator lists are built fresh on each call from the current state, and each call
 * reads the resources again through resourceReader.
 */
fun LoyaltyViewState.toLoyaltyContent(resourceReader: ResourceReader): LoyaltyContentUiEntity {
    val header = headerItems(this, resourceReader)
    val conditionIndicators = conditionIndicators(loyaltyConditionContent, resourceReader)
    // The category name stays null when it is absent. Otherwise it is wrapped without any
    // drawable.
    val loyaltyCategory = loyaltyCategoryName?.let { DecoratedText(it) }
    val newPartnersCount = newPartnersCount
    // History bonuses get the bonuses icon appended at the end, after a single space, and stay
    // null when absent.
    val historyBonuses = historyBonuses?.let {
        DecoratedText(
            text = it,
            endDrawableSpan = DrawableSpan(iconResId = R.drawable.icon_bonuses, startText = " ")
        )
    }

    return LoyaltyContentUiEntity(
        headerState = header,
        loyaltyConditionIndicatorList = conditionIndicators,
        loyaltyCategoryName = loyaltyCategory,
        newPartnersCount = newPartnersCount,
        historyBonuses = historyBonuses
    )
}
