/*
 * Forces the app into one locale: setLocale applies it at once and registers callbacks that
 * reapply it on each activity creation and configuration change. applyLocale always sets the JVM
 * default locale, but updates resources only when their locale differs.
 */
package com.zalsavel.library.presentation.system

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

val LOCALE_RU = Locale("ru")

private fun Configuration.getCurrentLocale(): Locale =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // On API 24 and later, the first entry of the locale list counts as current.
        locales[0]
    } else {
        @Suppress("DEPRECATION")
        locale
    }

internal fun applyLocale(context: Context, locale: Locale) {
    Locale.setDefault(locale)
    val resources = context.resources
    if (resources.configuration.getCurrentLocale() != locale) {
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

fun Application.setLocale(locale: Locale) {
    applyLocale(this, locale)
    registerActivityLifecycleCallbacks(LocaleActivityCallbacks(locale))
    registerComponentCallbacks(LocaleComponentCallbacks(this, locale))
}
