/*
 * Reapplies the fixed locale to the held context on each configuration change, so a new
 * configuration keeps the chosen locale; low-memory events are ignored.
 */
package com.zalsavel.library.presentation.system

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

internal class LocaleComponentCallbacks(private val context: Context, private val locale: Locale) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyLocale(context, locale)
    }

    override fun onLowMemory() {
    }
}
