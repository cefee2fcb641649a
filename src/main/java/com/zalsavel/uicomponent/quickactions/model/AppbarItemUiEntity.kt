package com.zalsavel.uicomponent.quickactions.model

import androidx.annotation.DrawableRes

/**
 * Data class that represents UI Entity of Appbar item.
 *
 * @param id id of the item
 * @param iconRes - Res id of the resource in drawable to display as icon. Use this parameter
 * if this is known at the Compile time. Otherwise use iconUrl
 * @param iconUrl - URL to the image to fetch
 * @param title - Title of the item to display
 * @param sum - Sum string to display
 * @param showClockIcon - if true, clock icon will be shown
 */
data class AppbarItemUiEntity(
    val id: String,
    val iconUrl: String?,
    @DrawableRes
    val iconRes: Int?,
    val title: String,
    val sum: String?,
    val showClockIcon: Boolean = false
)
