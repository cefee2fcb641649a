/*
 * Drives a WebView's load of one announced url and reports its progress through the callbacks. The
 * host calls prepareToLoadUrl before each load. Resource loads of that url restart a timeout. A
 * timeout, any load error, or an HTTP error on that url goes through fail, whose loadFailed flag
 * keeps onPageFinished from reporting Content. Non-POST requests are fetched with okHttpClient,
 * POST requests get auth header values, each page start injects the token into localStorage, and
 * link navigation is handed to the host instead of loading in place.
 */
package com.zalsavel.feature.rubbles.presentation.details

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.util.security.errorCodeToString
import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunner
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Used to make some authorization tricks, e.g. load resources out of webview, intercept POST requests
 * and add auth header and cookies
 *
 * @property token current token
 * @property webViewRef weak ref to webview
 * @property okHttpClient client to make request out of webview
 * @property onPageStateChanged notifies outside about page load activity
 * @property onUrlRequested notifies outside when we should open new page with specified url
 * @property onUrlChanged notifies outside about changes in webview navigation - back, forward etc
 */
internal class RubblesWebViewClient(
    private val token: String?,
    private val webViewRef: WeakReference<WebView>,
    private val okHttpClient: OkHttpClient,
    private val onPageStateChanged: (webPageState: LcenState<Unit>) -> Unit,
    private val onUrlRequested: (url: String) -> Unit,
    private val onUrlChanged: (url: String) -> Unit
) : WebViewClient() {

    /**
     * Built once at construction, with a null token turned into an empty string; running it stores
     * the value in localStorage under the key 'Authorization'.
     */
    private val authScript = "localStorage.setItem('Authorization','${NetworkConstants.superToken(token.orEmpty())}');"
    /**
     * One shared instance, so every TaskRunner.cancel removes the same action that runDelayed
     * scheduled.
     */
    private val timeoutAction = object : Action {
        override fun invoke() {
            fail("Webview timeout")
        }
    }
    /**
     * Only resource loads and HTTP errors whose url equals this value touch the timeout and the
     * failure state.
     */
    private var pendingUrl: String? = null
    /**
     * Set by fail and cleared only by prepareToLoadUrl.
     */
    private var loadFailed = false

    /**
     * Cancels the timer first so it cannot report a second failure, stops the view if it still
     * exists, then reports Error.
     */
    private fun fail(message: String) {
        TaskRunner.cancel(timeoutAction)
        webViewRef.get()?.stopLoading()
        loadFailed = true
        onPageStateChanged.invoke(LcenState.Error(RuntimeException()))
        Timber.e(message)
    }

    /**
     * Fonts, svg and js get fixed types and other extensions use the platform table, which may
     * give null; for example, fonts/a.woff2 yields application/font-woff2.
     */
    private fun getMimeType(url: String): String? {
        var mimeType: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            mimeType = when (extension) {
                "woff" -> "application/font-woff"
                "woff2" -> "application/font-woff2"
                "ttf" -> "application/x-font-ttf"
                "eot" -> "application/vnd.ms-fontobject"
                "svg" -> "image/svg+xml"
                "js" -> "text/javascript"
                else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
        return mimeType
    }

    /**
     * Runs a blocking call with no body; any exception makes runCatching yield null, which leaves
     * the WebView to load the resource itself.
     */
    private fun loadResource(url: String, method: String) = runCatching {
        val request = Request.Builder().url(url).method(method, null).build()
        val response = okHttpClient.newCall(request).execute()
        WebResourceResponse(
            getMimeType(url),
            response.header("content-encoding", "utf-8"),
            response.body?.byteStream()
        )
    }.getOrNull()

    /**
     * Prefers the view's current url, falling back to the passed one, so back and forward moves
     * reach the host.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        onUrlChanged.invoke(view.url ?: url)
        Timber.d("Webview update url ${view.url} is reload $isReload")
    }

    /**
     * Cancel before runDelayed restarts the 30_000 timer instead of stacking a second one.
     */
    override fun onLoadResource(view: WebView, url: String) {
        Timber.d("Webview trying to load resource $url")
        if (pendingUrl == url) {
            TaskRunner.cancel(timeoutAction)
            TaskRunner.runDelayed(timeout = 30_000, action = timeoutAction)
        }
    }

    /**
     * Skipped after a failure, so a reported Error is not replaced by Content.
     */
    override fun onPageFinished(view: WebView, url: String) {
        if (loadFailed) return
        TaskRunner.cancel(timeoutAction)
        onPageStateChanged.invoke(LcenState.Content(Unit))
        Timber.i("Webview successful loaded page ${view.url}")
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        view.evaluateJavascript(authScript, null)
        Timber.d("Webview page loading started ${view.url}")
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        fail("Webview error ${errorCodeToString(errorCode)}, $description while loading $failingUrl")
    }

    /**
     * Error statuses on sub-resources are ignored; only the pending url fails the load.
     */
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
        val url = request.url.toString()
        if (pendingUrl == url) {
            fail("Webview http error ${response.statusCode} while loading $url with headers ${request.requestHeaders}")
        }
    }

    /**
     * Returning true keeps the WebView from navigating, and the host decides how to open the url.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        onUrlRequested.invoke(url)
        Timber.d("Webview trying to load url $url")
        return true
    }

    /**
     * The string-based form is handled the same way.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        onUrlRequested.invoke(url)
        Timber.d("Webview trying to load url $url")
        return true
    }

    /**
     * Must precede each load; a failure left over from the last load would otherwise keep
     * onPageFinished silent.
     */
    fun prepareToLoadUrl(url: String) {
        pendingUrl = url
        loadFailed = false
    }

    /**
     * Reports no state; if the view is already gone, only the timer is cancelled.
     */
    fun shutdown() {
        TaskRunner.cancel(timeoutAction)
        webViewRef.get()?.stopLoading()
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        val method = request.method
        Timber.v("Webview intercepting request $method -> $url")
        // The method is compared case-insensitively, so post and POST both match.
        return if (method.equals("post", true)) {
            // POST is not fetched here; the values are written into the request's header map, and
            // super's result, null by default, lets the WebView perform the request.
            request.requestHeaders["Authorization"] = NetworkConstants.superToken(token.orEmpty())
            request.requestHeaders["Cookie"] = NetworkConstants.buildCookies(token.orEmpty())
            super.shouldInterceptRequest(view, request).apply {
                Timber.v("Webview not intercepted response $method -> $url code ${this?.statusCode}")
            }
        } else {
            // Every other method, GET included, goes through okHttpClient.
            loadResource(url, method)
        }
    }
}
