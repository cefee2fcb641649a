/*
 * Describes one achievement row. The background drawable is required, while the title, percent
 * text, text colour, icon and icon tint are optional. Those defaulting to null mean that part is
 * not shown.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class LoyaltyHistoryExecutionAchievementViewState(
    val title: String?,
    @DrawableRes val backgroundDrawableRes: Int,
    val percentValue: String? = null,
    @ColorRes val textColorRes: Int? = null,
    @DrawableRes val iconDrawableRes: Int? = null,
    @ColorRes val iconColorRes: Int? = null,
)
