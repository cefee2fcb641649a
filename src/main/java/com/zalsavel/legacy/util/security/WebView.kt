/*
 * Helpers for WebView state turn a WebViewClient error code into its constant name, wipe a
 * WebView's history and cache, and delete all cookies through whichever cookie API the device's
 * Android version provides.
 */
package com.zalsavel.legacy.util.security

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient

fun WebViewClient.errorCodeToString(code: Int): String {
    // Codes outside the listed constants give UNKNOWN_ERROR, which differs from the ERROR_UNKNOWN
    // text returned for that constant.
    return when (code) {
        WebViewClient.ERROR_AUTHENTICATION -> "ERROR_AUTHENTICATION"
        WebViewClient.ERROR_BAD_URL -> "ERROR_BAD_URL"
        WebViewClient.ERROR_CONNECT -> "ERROR_CONNECT"
        WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "ERROR_FAILED_SSL_HANDSHAKE"
        WebViewClient.ERROR_FILE -> "ERROR_FILE"
        WebViewClient.ERROR_FILE_NOT_FOUND -> "ERROR_FILE_NOT_FOUND"
        WebViewClient.ERROR_HOST_LOOKUP -> "ERROR_HOST_LOOKUP"
        WebViewClient.ERROR_IO -> "ERROR_IO"
        WebViewClient.ERROR_PROXY_AUTHENTICATION -> "ERROR_PROXY_AUTHENTICATION"
        WebViewClient.ERROR_REDIRECT_LOOP -> "ERROR_REDIRECT_LOOP"
        WebViewClient.ERROR_TIMEOUT -> "ERROR_TIMEOUT"
        WebViewClient.ERROR_TOO_MANY_REQUESTS -> "ERROR_TOO_MANY_REQUESTS"
        WebViewClient.ERROR_UNKNOWN -> "ERROR_UNKNOWN"
        WebViewClient.ERROR_UNSAFE_RESOURCE -> "ERROR_UNSAFE_RESOURCE"
        WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> "ERROR_UNSUPPORTED_AUTH_SCHEME"
        WebViewClient.ERROR_UNSUPPORTED_SCHEME -> "ERROR_UNSUPPORTED_SCHEME"
        else -> "UNKNOWN_ERROR"
    }
}

/**
 * Clear WebView's cache and history
 */
fun clearWebView(webView: WebView) {
    webView.clearHistory()
    // Passing true also deletes cached files on disk, not just the in-memory cache.
    webView.clearCache(true)
}

/**
 * Clear cookies for WebView
 */
fun clearCookies(context: Context) {
    val cookieManager = CookieManager.getInstance()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        // Removal runs asynchronously with no callback; flush then writes the cookie store to
        // persistent storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    } else {
        // On older releases CookieSyncManager is created and synced so the removals reach
        // persistent storage.
        val cookieSyncManager = CookieSyncManager.createInstance(context)
        cookieSyncManager.startSync()
        cookieManager.removeAllCookie()
        cookieManager.removeSessionCookie()
        cookieSyncManager.stopSync()
        cookieSyncManager.sync()
    }
}
