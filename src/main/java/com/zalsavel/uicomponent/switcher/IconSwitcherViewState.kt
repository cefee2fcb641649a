package com.zalsavel.uicomponent.switcher

import androidx.annotation.DrawableRes

/**
 * State of an [IconSwitcher]: its items and the id of the selected one.
 */
data class IconSwitcherViewState(
    val items: List<Item>,
    val selectedItemId: String,
    val subtitle: String? = null
) {
    /**
     * Shown with activeRes when its id equals selectedItemId, otherwise with inactiveRes.
     */
    data class Item(
        val id: String,
        @DrawableRes val activeRes: Int,
        @DrawableRes val inactiveRes: Int
    )
}
