/*
 * Turns a LoyaltyExecutionUiEntity into a vertical Epoxy list with a current-month header, then
 * either a grey spacer or a cancellation title, then one grouped item per condition separated by
 * dividers, an info caption and a bottom spacer. The calendar click callback passed to the
 * constructor is forwarded to every achievement list view, so taps on any condition reach whoever
 * created the controller. Because this is a TypedEpoxyController, each setData call runs
 * buildModels again with the new entity.
 */
package com.zalsavel.feature.loyaltyexecution.presentation

import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyExecutionUiEntity
import com.zalsavel.feature.loyaltyexecution.R
import com.zalsavel.feature.loyaltyexecution.presentation.view.LoyaltyExecutionAchievementListViewModel_
import com.zalsavel.feature.loyaltyexecution.presentation.view.LoyaltyExecutionAchievementStatusViewModel_
import com.zalsavel.feature.loyaltyexecution.presentation.view.LoyaltyExecutionCancelTitleViewModel_
import com.zalsavel.feature.loyaltyexecution.presentation.view.LoyaltyExecutionCurrentMonthViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces

class LoyaltyExecutionEpoxyController(
    private val onCalendarClickListener: (List<ColoredDayUiEntity>) -> Unit
) : TypedEpoxyController<LoyaltyExecutionUiEntity>() {

    companion object {
        private const val TIME_WARNING_HORIZONTAL_PADDING_DP = 16
        private const val BOTTOM_SPACE_DP = 46
        private const val DEFAULT_SPACE_DP = 12
    }

    /**
     * Status and list views share one layout, and every id carries the condition index so models
     * stay unique; for example, index 2 yields achievement2, achievement_status2 and
     * achievement_list2.
     */
    private fun buildAchievementItem(achievement: LoyaltyConditionUiEntity, achievementIndex: Int) {
        EpoxyModelGroup(
            R.layout.item_loyalty_execution_achievement,
            LoyaltyExecutionAchievementStatusViewModel_()
                .id("achievement_status$achievementIndex")
                .percentStatus(achievement.percentStatus),
            LoyaltyExecutionAchievementListViewModel_()
                .id("achievement_list$achievementIndex")
                .onCalendarClickListener(onCalendarClickListener)
        )
            .id("achievement$achievementIndex")
            .addTo(this)
    }

    /**
     * When data is null no models are added, so the list stays empty.
     */
    override fun buildModels(data: LoyaltyExecutionUiEntity?) {
        data?.let { loyaltyExecutionEntity ->
            LoyaltyExecutionCurrentMonthViewModel_()
                .id("current_month")
                .month(loyaltyExecutionEntity.month).also(::add)
            // A null, empty or whitespace-only cancelTitle is replaced by a 12 dp spacer using the
            // gray background attribute.
            if (loyaltyExecutionEntity.cancelTitle.isNullOrBlank()) {
                OpaqueSpaceModel_()
                    .backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                    .id("space_between_header_and_body")
                    .height(DEFAULT_SPACE_DP)
                    .addTo(this)
            } else {
                // The blank check above already rules out null in this branch, so checkNotNull
                // only narrows the type here and does not throw.
                add(LoyaltyExecutionCancelTitleViewModel_().id("cancel_title").cancelTitle(checkNotNull(loyaltyExecutionEntity.cancelTitle)))
            }
            loyaltyExecutionEntity.conditions.forEachIndexed { index, achievement ->
                buildAchievementItem(achievement, index)
                // Dividers go only between conditions: with three conditions, indices 0 and 1 get
                // a divider and index 2 does not, and an empty list adds none.
                if (index != loyaltyExecutionEntity.conditions.lastIndex) {
                    divider("achievement_divider$index")
                }
            }
            // The caption is added whenever data is present, even when there are no conditions.
            ExtendedTextViewModel_()
                .id("time_warning")
                .title(loyaltyExecutionEntity.additionalInfo)
                .titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
                .textColorRes(R.color.dark_gray)
                .padding(ViewSpaces(TIME_WARNING_HORIZONTAL_PADDING_DP, 0))
                .also(::add)
            // A fixed 46 dp spacer always ends the list.
            SpaceModel_()
                .id("space_bottom")
                .height(BOTTOM_SPACE_DP)
                .also(::add)
        }
    }
}
