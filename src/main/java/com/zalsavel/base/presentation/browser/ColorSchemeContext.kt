/*
 * Collects optional Custom Tabs colors into one CustomTabColorSchemeParams builder and tracks
 * whether any color was given.
 */
package com.zalsavel.base.presentation.browser

import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import com.zalsavel.library.extensions.notReadable

class ColorSchemeContext {
    private val builder = CustomTabColorSchemeParams.Builder()
    /**
     * Stays true until a property's delegate block runs; each block forwards its color to the
     * builder and clears this flag.
     */
    private var empty: Boolean = true

    @setparam:ColorInt
    var toolbarColor: Int by notReadable<Int> { color ->
        builder.setToolbarColor(color)
        empty = false
    }

    @setparam:ColorInt
    var secondaryToolbarColor: Int by notReadable<Int> { color ->
        builder.setSecondaryToolbarColor(color)
        empty = false
    }

    @setparam:ColorInt
    var navigationBarColor: Int by notReadable<Int> { color ->
        builder.setNavigationBarColor(color)
        empty = false
    }

    @setparam:ColorInt
    var navigationBarDividerColor: Int by notReadable<Int> { color ->
        builder.setNavigationBarDividerColor(color)
        empty = false
    }

    /**
     * Returns null when no color was set, so callers can tell that nothing was configured;
     * otherwise it builds the params.
     */
    internal fun create(): CustomTabColorSchemeParams? = if (empty)
        null
    else
        builder.build()
}
