/*
 * Declares two web-view navigation calls with identical parameters. Callers need to pass only url
 * and title, because popToProducts defaults to false and options defaults to null.
 */
package com.zalsavel.app.webview

import androidx.navigation.NavOptions

interface WebViewNavigator {
    fun pushWebViewScreen(
        url: String,
        title: String,
        popToProducts: Boolean = false,
        options: NavOptions? = null
    )

    fun pushWebViewWithCacheScreen(
        url: String,
        title: String,
        popToProducts: Boolean = false,
        options: NavOptions? = null
    )
}
