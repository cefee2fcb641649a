/*
 * Models the visual states of a loyalty percentage badge as five sealed subclasses, each pairing a
 * percent string with fixed drawable and color resources for the badge's background, icon, text
 * and icon tint. A renderer can read the four resource properties without branching on the
 * subtype, treating null as "not supplied for this state". Completed and InProgress set a text
 * color and no icon, while Warning, Fail and Blocked set an icon and no text color.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.feature.loyalty.R

/**
 * Each data subclass overrides percentValue in its own constructor, so the value takes part in the
 * generated equals, hashCode and copy.
 */
sealed class LoyaltyPercentStatusUiEntity(
    open val percentValue: String?
) {
    @get:DrawableRes
    abstract val backgroundDrawableRes: Int

    /**
     * Unlike the background, the icon and both colors are nullable, so a caller has to handle null
     * before applying them.
     */
    @get:DrawableRes
    abstract val iconDrawableRes: Int?

    @get:ColorRes
    abstract val textColorRes: Int?

    @get:ColorRes
    abstract val iconColorRes: Int?

    data class Completed(override val percentValue: String?): LoyaltyPercentStatusUiEntity(percentValue) {
        override val backgroundDrawableRes: Int
            get() = R.drawable.shape_circle_green

        override val iconDrawableRes: Int?
            get() = null

        override val textColorRes: Int?
            get() = R.color.white

        override val iconColorRes: Int?
            get() = null
    }

    /**
     * Uses the same gray circle as Blocked; the two differ in that this state has dark gray text
     * and no icon.
     */
    data class InProgress(override val percentValue: String?): LoyaltyPercentStatusUiEntity(percentValue) {
        override val backgroundDrawableRes: Int
            get() = R.drawable.shape_circle_gray

        override val iconDrawableRes: Int?
            get() = null

        override val textColorRes: Int?
            get() = R.color.dark_gray

        override val iconColorRes: Int?
            get() = null
    }

    data class Warning(override val percentValue: String?): LoyaltyPercentStatusUiEntity(percentValue) {
        override val backgroundDrawableRes: Int
            get() = R.drawable.shape_circle_yellow

        override val iconDrawableRes: Int?
            get() = R.drawable.icon_success_error_51x42dp

        override val textColorRes: Int?
            get() = null

        override val iconColorRes: Int?
            get() = R.color.white
    }

    data class Fail(override val percentValue: String?): LoyaltyPercentStatusUiEntity(percentValue) {
        override val backgroundDrawableRes: Int
            get() = R.drawable.shape_circle_orange

        override val iconDrawableRes: Int?
            get() = R.drawable.icon_escape

        override val textColorRes: Int?
            get() = null

        override val iconColorRes: Int?
            get() = R.color.white
    }

    /**
     * This is the only state with an icon but no icon tint, and it also has no text color.
     */
    data class Blocked(override val percentValue: String?): LoyaltyPercentStatusUiEntity(percentValue) {
        override val backgroundDrawableRes: Int
            get() = R.drawable.shape_circle_gray

        override val iconDrawableRes: Int?
            get() = R.drawable.icon_lock

        override val textColorRes: Int?
            get() = null

        override val iconColorRes: Int?
            get() = null
    }
}
