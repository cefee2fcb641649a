/*
 * Creates the client for this view, installs it as the view's webViewClient and turns on
 * JavaScript and DOM storage.
 */
package com.zalsavel.feature.rubbles.presentation.details

import android.annotation.SuppressLint
import android.webkit.WebView
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.library.reflection.weak
import okhttp3.OkHttpClient

@SuppressLint("SetJavaScriptEnabled")
internal fun WebView.initWebViewClient(
    token: String?,
    okHttpClient: OkHttpClient,
    onPageStateChanged: (webPageState: LcenState<Unit>) -> Unit,
    onUrlRequested: (url: String) -> Unit,
    onUrlChanged: (url: String) -> Unit,
): RubblesWebViewClient = RubblesWebViewClient(
    token,
    this.weak(),
    okHttpClient,
    onPageStateChanged,
    onUrlRequested,
    onUrlChanged
).also {
    // Callers keep the returned client to call prepareToLoadUrl and shutdown.
    webViewClient = it
    with(settings) {
        setSupportZoom(false)
        builtInZoomControls = true
        displayZoomControls = false
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        // DOM storage is needed for the authScript's localStorage.setItem call.
        domStorageEnabled = true
    }
}
