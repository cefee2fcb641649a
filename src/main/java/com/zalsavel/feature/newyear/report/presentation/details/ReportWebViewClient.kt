/*
 * Turns WebView callbacks into LcenState reports, each paired with a URL, using the URL last
 * passed to startRequest as the page being tracked. A 60-second timeout is rearmed whenever that
 * exact URL loads as a resource. It is cleared on finish, on error or by cancelTimeout. An error
 * sets a flag so that a later onPageFinished reports no content until the next startRequest clears
 * it. Navigation requests are never loaded here and are handed to onUrlRequested instead.
 */
package com.zalsavel.feature.newyear.report.presentation.details

import android.graphics.Bitmap
import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.util.security.errorCodeToString
import timber.log.Timber
import java.lang.ref.WeakReference

internal class ReportWebViewClient(
    private val webViewRef: WeakReference<WebView>,
    private val onPageStateChanged: (LcenState<Unit>, String) -> Unit,
    private val onUrlRequested: (String) -> Unit
) : WebViewClient() {

    /**
     * startRequest must run before any callback reads this; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var lastRequestedUrl: String
        private set
    private var hasError: Boolean = false
    /**
     * A Handler with no looper argument binds to the creating thread's looper, so the client must
     * be built on a looper thread.
     */
    private val handler = Handler()

    private val timeoutRunnable = Runnable {
        reportError("Webview timeout", lastRequestedUrl)
    }

    /**
     * Call before loading url. Clearing hasError lets a previous failure no longer suppress
     * Content.
     */
    fun startRequest(url: String) {
        lastRequestedUrl = url
        hasError = false
    }

    /**
     * Also stops the WebView if it has not been collected yet.
     */
    fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
        webViewRef.get()?.stopLoading()
    }

    override fun onLoadResource(view: WebView, url: String) {
        Timber.i("Webview trying to load resource $url")
        // Only the tracked URL restarts the countdown, so other resources never extend it.
        if (lastRequestedUrl == url) {
            handler.removeCallbacks(timeoutRunnable)
            handler.postDelayed(timeoutRunnable, 60_000L)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        Timber.d("Webview page loading started $url")
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (!hasError) {
            handler.removeCallbacks(timeoutRunnable)
            onPageStateChanged(LcenState.Content(Unit), url)
            Timber.d("Webview successful loaded page $url")
        }
    }

    /**
     * Reports for failingUrl even when it differs from lastRequestedUrl.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        reportError(
            message = "Webview error ${errorCodeToString(errorCode)}, $description while loading $failingUrl",
            url = failingUrl
        )
    }

    /**
     * HTTP errors for other resources are ignored; only the tracked URL produces an Error.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
        val url = request.url.toString()
        if (lastRequestedUrl == url) {
            reportError("Webview http error ${response.statusCode} while loading $url", url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        onUrlRequested(request.url.toString())
        Timber.d("Webview trying to load url ${request.url}")
        return true // the webview never loads requested urls itself; onUrlRequested handles them
    }

    /**
     * The Error carries a bare RuntimeException, and the message is only logged.
     */
    private fun reportError(message: String, url: String) {
        handler.removeCallbacks(timeoutRunnable)
        webViewRef.get()?.stopLoading()
        hasError = true
        onPageStateChanged(LcenState.Error(RuntimeException()), url)
        Timber.e(message)
    }
}
