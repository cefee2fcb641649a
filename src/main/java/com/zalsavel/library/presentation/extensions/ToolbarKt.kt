/*
 * Tints the icon of one toolbar menu item, doing nothing if the item or its icon is missing.
 */
package com.zalsavel.library.presentation.extensions

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

/**
 * # setMenuItemTint
 */
fun Toolbar.setMenuItemTint(@IdRes itemId: Int, @ColorInt color: Int) {
    this.menu.findItem(itemId)?.let {
        it.icon?.setTint(color)
    }
}
