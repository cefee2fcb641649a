/*
 * Builds tinted drawables from resources through the application context, so callers need no
 * context of their own. getIconWithColorRes resolves a color resource and passes it on to
 * getIconWithColor, which loads and tints the drawable.
 */
package com.zalsavel.legacy.util.view

import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.zalsavel.legacy.app.App

object IconUtils {
    fun getIconWithColor(@DrawableRes iconRes: Int, color: Int): Drawable? {
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource.
        val icon = AppCompatResources.getDrawable(App.context, iconRes)?.mutate()
        icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        return icon
    }

    fun getIconWithColorRes(@DrawableRes iconRes: Int, @ColorRes colorRes: Int): Drawable? {
        return getIconWithColor(iconRes, ContextCompat.getColor(App.context, colorRes))
    }
}
