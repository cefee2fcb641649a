/*
 * Maps loyalty presentation entities into the view states for the loyalty history details screen.
 * The execution mapper copies its text fields as they are. It hands each condition and the
 * optional transaction sum to the two mappers below. The ResourceReader it receives is passed on
 * to the condition mapper, which needs it to format a title string.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.mappers

import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyExecutionUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyTransactionSumUiEntity
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.feature.loyaltyhistory.presentation.details.LoyaltyDetailsHistoryViewState
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyExpandableItemViewState
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyHistoryAmountItemViewState
import com.zalsavel.feature.loyaltyhistory.presentation.details.views.LoyaltyHistoryExecutionAchievementViewState
import com.zalsavel.library.resources.ResourceReader

/**
 * Conditions keep their order. A null transaction sum gives a null transactionSum instead of an
 * empty expandable state.
 */
fun LoyaltyExecutionUiEntity.toLoyaltyDetailsHistoryViewState(
    resourceReader: ResourceReader
): LoyaltyDetailsHistoryViewState = LoyaltyDetailsHistoryViewState(
    loyaltyCategoryTitle = loyaltyCategoryTitle,
    month = month,
    conditions = conditions.map { it.toLoyaltyHistoryExecutionAchievementViewState(resourceReader) },
    cancelTitle = cancelTitle,
    additionalInfo = additionalInfo,
    transactionSum = transactionSum?.toLoyaltyExpandableItemViewState()
)

/**
 * The constructor arguments are positional. The second and third slots are passed as null here, so
 * only the current, total pay and category pay amounts get entries, each with its own title and
 * message string resources.
 */
fun LoyaltyTransactionSumUiEntity.toLoyaltyExpandableItemViewState(): LoyaltyExpandableItemViewState =
    LoyaltyExpandableItemViewState(
        LoyaltyHistoryAmountItemViewState(
            title = R.string.loyalty_history_current_amount_title,
            message = R.string.loyalty_history_current_amount_message,
            amount = currentAmount
        ),
        null,
        null,
        LoyaltyHistoryAmountItemViewState(
            title = R.string.loyalty_history_pay_amount_title,
            message = R.string.loyalty_history_pay_amount_message,
            amount = payTotalAmount
        ),
        LoyaltyHistoryAmountItemViewState(
            title = R.string.loyalty_history_category_pay_amount_title,
            message = R.string.loyalty_history_category_pay_amount_message,
            amount = payCategoryAmount
        )
    )

fun LoyaltyConditionUiEntity.toLoyaltyHistoryExecutionAchievementViewState(
    resourceReader: ResourceReader
): LoyaltyHistoryExecutionAchievementViewState {
    // Picks the first COMPLETED progress and otherwise falls back to the first entry. For example,
    // with [not completed, completed, completed] it picks index 1, and with no completed entry it
    // picks index 0. progressList must not be empty, because first() throws on an empty list.
    val indicatorProgress = progressList
        .firstOrNull { it.status == LoyaltyProgressUiEntity.Status.COMPLETED }
        ?: progressList.first()

    // The title string resource is formatted with shortTitle and shortDescription as its two
    // arguments. All visual fields come straight from percentStatus.
    return LoyaltyHistoryExecutionAchievementViewState(
        title = resourceReader.getString(
            R.string.loyalty_history_indicator_text,
            indicatorProgress.shortTitle,
            indicatorProgress.shortDescription
        ),
        backgroundDrawableRes = percentStatus.backgroundDrawableRes,
        percentValue = percentStatus.percentValue,
        textColorRes = percentStatus.textColorRes,
        iconDrawableRes = percentStatus.iconDrawableRes,
        iconColorRes = percentStatus.iconColorRes
    )
}
