/*
 * Watches the WebView's navigation for a final status URL and reports it as a RedirectEvent
 * stream. Both URL-loading overrides funnel into one private check. A matching URL is swallowed
 * and emitted, and any other URL loads normally.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation.util

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class TransferUnauthConfirmationWebViewClient : WebViewClient() {

    /**
     * A BehaviorSubject replays the last redirect to a subscriber that attaches after it happened.
     */
    private val redirects: BehaviorSubject<RedirectEvent> = BehaviorSubject.create()

    val redirectEvents: Observable<RedirectEvent> = redirects

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Timber.e("WebView ssl error: $error")
        // Delegating to the default handler keeps the platform behaviour, which cancels the load
        // on an SSL error.
        super.onReceivedSslError(view, handler, error)
    }

    // Intercepts the final status redirect and reports it instead of loading the page
    private fun shouldOverrideUrlLoading(url: String?): Boolean {
        when {
            // Matching is a plain substring test anywhere in the URL, and success is tested first,
            // so a URL containing both markers reports Correct.
            url?.contains("status/success") == true -> redirects.onNext(RedirectEvent.Correct)
            url?.contains("status/fail") == true -> redirects.onNext(RedirectEvent.Failed)
            else -> return false
        }
        // Returning true stops the WebView from loading the status page.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = shouldOverrideUrlLoading(url)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = shouldOverrideUrlLoading(request?.url.toString())

    enum class RedirectEvent {
        Correct, Failed
    }
}
