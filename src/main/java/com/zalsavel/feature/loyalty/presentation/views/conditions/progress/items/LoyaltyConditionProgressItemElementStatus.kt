/*
 * Describes the display states of a loyalty condition progress item. Each subclass fixes the
 * percent text, day statuses, icon drawable, colour attributes, circle diameter and the visibility
 * and clickability flags. Only Calendar carries day statuses, shows the calendar indicator and
 * uses the smaller 40dp circle. The abstract equals and hashCode make every subclass supply value
 * equality, which each data class generates.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.CalendarDayStatus

/**
 * Subclasses pass several arguments by position, so reordering these parameters would silently
 * swap their values.
 */
sealed class LoyaltyConditionProgressItemElementStatus(
    open val percent: CharSequence?,
    open val dayStatus: List<CalendarDayStatus>,
    @DrawableRes open val iconErrorRes: Int,
    @AttrRes open val percentBackgroundColor: Int,
    @AttrRes open val percentTextColor: Int,
    @DimenRes open val percentCircleDiameter: Int,
    open val isCalenderIndicatorVisible: Boolean,
    open val isIconErrorVisible: Boolean,
    open val isIconActionVisible: Boolean,
    open val isContentClickable: Boolean
) {
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    /**
     * The optional Unit parameter lets this be a data class, since a data class needs at least one
     * property, so every Failed() equals every other. Unlike Error, it shows the info icon with no
     * action icon and cannot be clicked.
     */
    data class Failed(val unit: Unit? = null) : LoyaltyConditionProgressItemElementStatus(
        percent = null, dayStatus = emptyList(),
        R.drawable.icon_40_info_2,
        R.attr.color_gray_10,
        R.attr.color_text_secondary,
        R.dimen.loyalty_size_48dp,
        false,
        true,
        isIconActionVisible = false,
        isContentClickable = false
    )

    data class Error(val unit: Unit? = null) : LoyaltyConditionProgressItemElementStatus(
        percent = null, dayStatus = emptyList(),
        R.drawable.icon_40_close_red,
        R.attr.color_gray_10,
        R.attr.color_text_secondary,
        R.dimen.loyalty_size_48dp,
        false,
        true,
        isIconActionVisible = true,
        isContentClickable = true
    )

    /**
     * The icon resource is passed as 0, while isIconErrorVisible is false, so the error icon stays
     * hidden.
     */
    data class DeterminateProgress(override val percent: String) :
        LoyaltyConditionProgressItemElementStatus(
            percent, dayStatus = emptyList(), 0,
            R.attr.color_gray_10,
            R.attr.color_text_secondary,
            R.dimen.loyalty_size_48dp,
            false,
            false,
            isIconActionVisible = true,
            isContentClickable = true
        )

    /**
     * This state differs from DeterminateProgress only by its success background and inverted text
     * colour.
     */
    data class DeterminateDone(override val percent: String) :
        LoyaltyConditionProgressItemElementStatus(
            percent, dayStatus = emptyList(), 0,
            R.attr.color_status_success,
            R.attr.color_text_inverted,
            R.dimen.loyalty_size_48dp,
            false,
            false,
            isIconActionVisible = true,
            isContentClickable = true
        )

    /**
     * This is the only state that passes its own dayStatus list and sets the calendar indicator to
     * visible.
     */
    data class Calendar(
        override val percent: String,
        override val dayStatus: List<CalendarDayStatus>
    ) : LoyaltyConditionProgressItemElementStatus(
        percent, dayStatus, 0,
        R.attr.color_gray_10,
        R.attr.color_text_secondary,
        R.dimen.loyalty_size_40dp,
        true,
        false,
        isIconActionVisible = true,
        isContentClickable = true
    )

}
