/*
 * Builds a Custom Tabs intent from a fresh builder, lets the caller configure it through
 * InAppBrowserContext, then launches the URI using this Context.
 */
package com.zalsavel.base.presentation.browser

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

fun Context.showInAppBrowser(uri: Uri, block: InAppBrowserContext.() -> Unit = {}) {
    val builder = CustomTabsIntent.Builder()
    // The block must run before build(), or its settings would miss the intent.
    InAppBrowserContext(this, builder).apply(block)
    val intent = builder.build()

    intent.launchUrl(this, uri)
}

/**
 * Parses the string with Uri.parse and delegates.
 */
fun Context.showInAppBrowser(url: String, block: InAppBrowserContext.() -> Unit = {}) = showInAppBrowser(Uri.parse(url), block)
