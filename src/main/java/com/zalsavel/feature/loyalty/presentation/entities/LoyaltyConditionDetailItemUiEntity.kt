/*
 * Declares the closed set of item kinds for a loyalty condition detail screen: the object items
 * carry no data, and the data-class items carry the text, progress or date values each item needs.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import org.joda.time.LocalDate

sealed class LoyaltyConditionDetailItemUiEntity {
    object SuccessIcon : LoyaltyConditionDetailItemUiEntity()

    /**
     * The visibility flags are stored apart from the nullable texts, so an item can hold text yet
     * be hidden, or be visible while its text is null.
     */
    data class Header(
        val title: CharSequence?,
        val subTitle: CharSequence?,
        val description: CharSequence?,
        val comment: CharSequence?,
        val isSubTitleVisible: Boolean,
        val isDescriptionVisible: Boolean,
        val isCommentVisible: Boolean
    ) : LoyaltyConditionDetailItemUiEntity()

    data class AdditionalInfo(val text: String) : LoyaltyConditionDetailItemUiEntity()

    data class PaymentButton(val actionText: CharSequence) : LoyaltyConditionDetailItemUiEntity()

    object TitleExecutionList : LoyaltyConditionDetailItemUiEntity()

    data class ConditionWithStep(
        val loyaltyProgress: LoyaltyProgressUiEntity,
        val step: Int,
        val connectorVisible: Boolean
    ) : LoyaltyConditionDetailItemUiEntity()

    /**
     * Progress and max are independent Ints, and nothing here ties progress to the 0..max range.
     */
    data class ProgressIndicator(
        val progressText: CharSequence,
        val max: Int,
        val progress: Int
    ) : LoyaltyConditionDetailItemUiEntity()

    /**
     * The success and failed days are plain Int lists kept beside a single LocalDate.
     */
    data class CalendarCondition(
        val successDays: List<Int>,
        val failedDays: List<Int>,
        val date: LocalDate
    ) : LoyaltyConditionDetailItemUiEntity()
}
