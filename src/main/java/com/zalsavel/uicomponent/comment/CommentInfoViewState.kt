/*
 * Holds the text and icon for CommentInfoView, with the info icon as default.
 */
package com.zalsavel.uicomponent.comment

import androidx.annotation.DrawableRes
import com.zalsavel.uicomponent.R

data class CommentInfoViewState(
    val text: String,
    @DrawableRes val iconRes: Int = R.drawable.icon_info
)
