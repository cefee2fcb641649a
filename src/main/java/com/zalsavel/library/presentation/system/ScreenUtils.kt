/*
 * Extension helpers that read system bar heights and screen dimensions. Activity values come from
 * the default display metrics through getMetrics. Context.screenSize instead reads the display
 * size from the WindowManager service. Pixel sizes are turned into dp through pxToDpPrecisely.
 */
package com.zalsavel.library.presentation.system

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.getSystemService
import com.zalsavel.R
import com.zalsavel.library.presentation.system.entity.ScreenSize
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.pxToDpPrecisely
import com.zalsavel.library.resources.extensions.requireResourceIdFromAttr

val Context.statusBarHeight: Int
    get() {
        val result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, so the height
        // falls back to 0.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else result
    }

val Context.actionBarHeight: Int
    @Suppress("DEPRECATION")
    get() {
        // The theme's actionBarSize attribute is resolved to a resource id, and that dimension is
        // then converted to Int.
        val resourceId =
            requireResourceIdFromAttr(R.attr.actionBarSize)
        return getDimension(resourceId).toInt()
    }

val Activity.screenWidthPx: Int
    get() = getMetrics().widthPixels

val Activity.screenHeightPx: Int
    get() = getMetrics().heightPixels

val Context.screenSize: ScreenSize
    get() {
        val wm = getSystemService<WindowManager>()
        val point = Point()
        // If the WindowManager service is null, getSize is skipped and the Point stays at 0,0, so
        // every field of the returned ScreenSize is zero.
        wm?.defaultDisplay
            ?.getSize(point)
        return ScreenSize(
            heightPx = point.y,
            widthPx = point.x,
            heightDp = pxToDpPrecisely(point.y),
            widthDp = pxToDpPrecisely(point.x)
        )
    }

val Activity.screenSize: ScreenSize
    get() {
        // Metrics are read once, so all four fields come from the same snapshot.
        val metrics = getMetrics()
        return ScreenSize(
            heightPx = metrics.heightPixels,
            widthPx = metrics.widthPixels,
            heightDp = pxToDpPrecisely(metrics.heightPixels),
            widthDp = pxToDpPrecisely(metrics.widthPixels)
        )
    }

@Suppress("DEPRECATION")
fun Activity.getMetrics(): DisplayMetrics {
    // A fresh DisplayMetrics is filled on every call, so callers never share a mutable instance.
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics
}

/** The function form of [statusBarHeight] that screens call. */
@JvmName("statusBarHeightOf")
fun Context.getStatusBarHeight(): Int = statusBarHeight
