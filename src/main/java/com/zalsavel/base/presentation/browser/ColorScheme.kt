/*
 * Color scheme choice for the in-app browser, mapped to the CustomTabsIntent constants.
 */
package com.zalsavel.base.presentation.browser

import androidx.browser.customtabs.CustomTabsIntent

enum class ColorScheme {
    SYSTEM,
    LIGHT,
    DARK;

    /**
     * internal, so only this module turns it into the raw constant.
     */
    internal fun toInt(): Int {
        return when (this) {
            SYSTEM -> CustomTabsIntent.COLOR_SCHEME_SYSTEM
            LIGHT -> CustomTabsIntent.COLOR_SCHEME_LIGHT
            DARK -> CustomTabsIntent.COLOR_SCHEME_DARK
        }
    }
}
