/*
 * Turns a list of loyalty condition detail items into Epoxy models, adding them in list order with
 * one bind function per item subtype. TypedEpoxyController calls buildModels with the data last
 * set on it, and a null list produces no models. Each bind function creates a model, gives it an
 * id, copies the item's fields onto it and adds it to the controller. Epoxy matches models across
 * rebuilds by id, so most ids are fixed strings and only step items include their step number. The
 * two constructor callbacks are passed on: the progress listener goes to step items and the
 * payment listener goes to the action button.
 */
package com.zalsavel.feature.loyalty.presentation.controllers

import android.view.Gravity
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionDetailItemUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressUiEntity
import com.zalsavel.feature.loyalty.presentation.views.conditions.details.LoyaltyConditionDetailHeaderViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.details.LoyaltyConditionDetailProgressIndicatorViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.details.LoyaltyConditionsDetailCalendarViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.details.LoyaltyConditionsDetailCompletedViewModel_
import com.zalsavel.feature.loyalty.presentation.views.conditions.details.LoyaltyConditionsDetailIndicatorItemViewModel_
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.buildSmallDivider
import com.zalsavel.uicomponent.model.ViewSpaces

class ConditionDetailsEpoxyController(
    private val onProgressActionClickListener: (LoyaltyProgressUiEntity) -> Unit,
    private val onCommitPaymentClickListener: () -> Unit
) : TypedEpoxyController<List<LoyaltyConditionDetailItemUiEntity>>() {

    override fun buildModels(data: List<LoyaltyConditionDetailItemUiEntity>?) {
        data?.forEach { buildItem(it) }
    }

    /**
     * This when is used as the function's value with no else branch, so it must cover every item
     * subtype. Adding a subtype means adding a branch here before the code compiles.
     */
    private fun buildItem(item: LoyaltyConditionDetailItemUiEntity) = when (item) {
        is LoyaltyConditionDetailItemUiEntity.Header -> bindHeader(item)
        is LoyaltyConditionDetailItemUiEntity.ProgressIndicator -> bindProgressIndicator(item)
        is LoyaltyConditionDetailItemUiEntity.TitleExecutionList -> bindTitleExecutionList()
        is LoyaltyConditionDetailItemUiEntity.CalendarCondition -> bindCalendarCondition(item)
        is LoyaltyConditionDetailItemUiEntity.PaymentButton -> bindPaymentButton(item)
        is LoyaltyConditionDetailItemUiEntity.ConditionWithStep -> bindConditionWithStep(item)
        is LoyaltyConditionDetailItemUiEntity.SuccessIcon -> bindSuccessCondition()
        is LoyaltyConditionDetailItemUiEntity.AdditionalInfo -> bindWarning(item.text)
    }

    /**
     * Visibility flags are set separately from the texts, so a hidden field still receives its
     * text and the view decides what to show.
     */
    private fun bindHeader(item: LoyaltyConditionDetailItemUiEntity.Header) {
        LoyaltyConditionDetailHeaderViewModel_()
            .id("loyalty_condition_detail_header")
            .title(item.title)
            .subTitle(item.subTitle)
            .description(item.description)
            .comment(item.comment)
            .subTitleVisible(item.isSubTitleVisible)
            .descriptionVisible(item.isDescriptionVisible)
            .commentVisible(item.isCommentVisible)
            .also { add(it) }
    }

    private fun bindProgressIndicator(item: LoyaltyConditionDetailItemUiEntity.ProgressIndicator) {
        // The divider is built before the indicator, so whatever it adds comes just above the
        // progress indicator in the list.
        buildSmallDivider("divider_progress_indicator")
        LoyaltyConditionDetailProgressIndicatorViewModel_()
            .id("loyalty_condition_detail_progress_indicator")
            .progressText(item.progressText)
            .max(item.max)
            .progress(item.progress)
            .also { add(it) }
    }

    /**
     * The content of this title is fixed by resources and takes nothing from the item. Only the
     * item's type decides whether it appears.
     */
    private fun bindTitleExecutionList() {
        ExtendedTextViewModel_()
            .id("progress_title")
            .titleAppearance(R.style.TextAppearance_Openbank_H4M)
            .textColorAttr(R.attr.color_text_primary)
            .title(R.string.loyalty_execution_details_title)
            .padding(ViewSpaces.SPACE_16_DP)
            .gravity(Gravity.CENTER)
            .also { add(it) }
    }

    /**
     * The whole item is handed to the calendar view, which reads its own fields from it.
     */
    private fun bindCalendarCondition(item: LoyaltyConditionDetailItemUiEntity.CalendarCondition) {
        LoyaltyConditionsDetailCalendarViewModel_()
            .id("calendar_condition_indicator")
            .model(item)
            .also { add(it) }
    }

    /**
     * actionText is converted with toString because the button state takes its text as a String.
     */
    private fun bindPaymentButton(item: LoyaltyConditionDetailItemUiEntity.PaymentButton) {
        ActionButtonModel_()
            .id("indicator_action_button")
            .state(
                ActionButtonViewState(
                    text = item.actionText.toString(),
                    margins = ActionButtonViewState.Margins(16)
                )
            )
            .clickListener { onCommitPaymentClickListener() }
            .also { add(it) }
    }

    /**
     * The step number goes into the id so that several step items can sit in one list under
     * distinct ids. For example, step 2 becomes "condition_with_step_indicator_2", and two items
     * with the same step would collide.
     */
    private fun bindConditionWithStep(item: LoyaltyConditionDetailItemUiEntity.ConditionWithStep) {
        LoyaltyConditionsDetailIndicatorItemViewModel_()
            .id("condition_with_step_indicator_${item.step}")
            .progress(item.loyaltyProgress)
            .connectorVisible(item.connectorVisible)
            .index(item.step)
            .onActionClicked(onProgressActionClickListener)
            .also { add(it) }
    }

    /**
     * The completed-state image takes no data from the item, so only the item's presence matters.
     */
    private fun bindSuccessCondition() {
        LoyaltyConditionsDetailCompletedViewModel_()
            .id("indicator_image_completed")
            .also { add(it) }
    }

    /**
     * Shows the AdditionalInfo text in the secondary text colour on a gray background, set apart
     * from the other texts in the list.
     */
    private fun bindWarning(text: String) {
        ExtendedTextViewModel_()
            .id("additional_info")
            .title(text)
            .titleAppearance(R.style.TextAppearance_Openbank_Subtitle_14N)
            .textColorAttr(R.attr.color_text_secondary)
            .backgroundColorAttr(R.attr.color_gray_10)
            .padding(ViewSpaces.SPACE_16_DP)
            .also { add(it) }
    }
}
