/*
 * Adapts WebView page-load callbacks to three caller-supplied lambdas. Page start and page finish
 * pass the view and URL straight through, while a load error calls a handler that takes no
 * arguments.
 */
package com.zalsavel.feature.user.tariffsandconditions.presentation.utils

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class TariffsAndConditionsWebClient(
    private val pageStartedHandler: (WebView, String?) -> Unit,
    private val pageFinishedHandler: (WebView, String?) -> Unit,
    private val errorHandler: () -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        pageFinishedHandler(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        pageStartedHandler(view, url)
    }

    /**
     * All arguments are dropped here, so the error handler cannot tell which request failed or
     * why.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            errorHandler()
    }
}
