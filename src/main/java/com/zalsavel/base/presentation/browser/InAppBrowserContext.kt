/*
 * Wraps a CustomTabsIntent.Builder as the receiver of configuration lambdas, so each property
 * assignment and method call here goes straight to the builder and nothing is kept in this class.
 * The builder gathers every setting, and the caller builds and launches it afterwards, so settings
 * only reach the intent if they are made before build(). The context is used only by the animation
 * setters.
 */
package com.zalsavel.base.presentation.browser

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.annotation.AnimRes
import androidx.browser.customtabs.CustomTabsIntent
import com.zalsavel.library.extensions.notReadable

class InAppBrowserContext(
    private val context: Context,
    private val builder: CustomTabsIntent.Builder
) {

    /**
     * Each property passes a builder setter, or a lambda that converts an enum with toInt, to
     * notReadable, so assigning the property configures the builder.
     */
    var isUrlBarHidingEnabled: Boolean by notReadable(builder::setUrlBarHidingEnabled)
    var closeButtonIcon: Bitmap by notReadable(builder::setCloseButtonIcon)
    var isShowTitle: Boolean by notReadable(builder::setShowTitle)
    var isInstantAppsEnabled: Boolean by notReadable(builder::setInstantAppsEnabled)
    var shareState: ShareState by notReadable {
        builder.setShareState(it.toInt())
    }

    var colorScheme: ColorScheme by notReadable {
        builder.setColorScheme(it.toInt())
    }

    /**
     * Runs the block on a fresh ColorSchemeContext and registers what create() returns for the
     * given scheme; if create() returns null, no params are set for that scheme.
     */
    fun colorSchemeParams(colorScheme: ColorScheme, block: ColorSchemeContext.() -> Unit) {
        val colorSchemeContext = ColorSchemeContext()
        colorSchemeContext.block()
        colorSchemeContext.create()
            ?.let { colorSchemeParams ->
                builder.setColorSchemeParams(colorScheme.toInt(), colorSchemeParams)
            }
    }

    /**
     * Same flow as colorSchemeParams, but the result becomes the default params rather than params
     * tied to one scheme.
     */
    fun defaultColorSchemeParams(block: ColorSchemeContext.() -> Unit) {
        val colorSchemeContext = ColorSchemeContext()
        colorSchemeContext.block()
        colorSchemeContext.create()
            ?.let { colorSchemeParams ->
                builder.setDefaultColorSchemeParams(colorSchemeParams)
            }
    }

    /**
     * shouldTint defaults to false, so the icon is passed untinted unless the caller asks for
     * tinting.
     */
    fun actionButton(icon: Bitmap, description: String, intent: PendingIntent, shouldTint: Boolean = false) {
        builder.setActionButton(icon, description, intent, shouldTint)
    }

    /**
     * The held context is passed because the builder resolves the animation resource ids against
     * it.
     */
    fun startAnimations(@AnimRes enterResId: Int, @AnimRes exitResId: Int) {
        builder.setStartAnimations(context, enterResId, exitResId)
    }

    fun exitAnimations(@AnimRes enterResId: Int, @AnimRes exitResId: Int) {
        builder.setExitAnimations(context, enterResId, exitResId)
    }

    fun secondaryToolbarViews(remoteViews: RemoteViews, clickableIds: IntArray?, intent: PendingIntent?) {
        builder.setSecondaryToolbarViews(remoteViews, clickableIds, intent)
    }

    /**
     * Adds one menu item per pair in argument order, with the first value as the title; with no
     * pairs the builder is untouched.
     */
    fun menuItems(vararg items: Pair<String, PendingIntent>) {
        items.forEach { (key, value) ->
            builder.addMenuItem(key, value)
        }
    }
}
