/*
 * Sets up an appcompat Toolbar's title, subtitle, navigation icon and click callback in one call.
 * Later, updateTint recolors the text, the navigation icon and every menu item icon with a single
 * color.
 */
package com.zalsavel.library.presentation.view

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.zalsavel.library.resources.extensions.withTint

fun Toolbar.init(
    title: String?,
    subtitle: String? = null,
    @DrawableRes iconRes: Int?,
    @ColorInt tintColor: Int?,
    onNavigationClick: () -> Unit
) {
    this.title = title
    this.subtitle = subtitle

    // A null tint leaves the toolbar's current title and subtitle colors as they are.
    tintColor?.let { setTitleTextColor(tintColor); setSubtitleTextColor(tintColor) }

    // An icon id of null or 0 clears the navigation icon, but the click listener is still set
    // below.
    navigationIcon = if (iconRes == null || iconRes == 0) null else {
        if (tintColor == null) getDrawable(iconRes)?.mutate() else getDrawableWithTint(iconRes, tintColor)
    }
    setNavigationOnClickListener { onNavigationClick() }
}

fun Toolbar.updateTint(
    @ColorInt tintColor: Int
) {
    setTitleTextColor(tintColor)
    setSubtitleTextColor(tintColor)
    navigationIcon = navigationIcon?.withTint(tintColor)
    for (item in menu) {
        item.icon?.setTint(tintColor)
    }
}
