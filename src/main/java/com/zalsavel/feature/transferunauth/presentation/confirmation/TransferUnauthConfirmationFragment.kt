/*
 * Shows the transfer confirmation web page inside a WebView, with a progress bar in its place
 * while the view model reports loading. The lateinit view model and WebView clients are assigned
 * only in installScope, so it must have run before onViewCreated and onStart touch them. The view
 * model supplies a URL plus form parameters that are POSTed into the WebView, and an event queue.
 * The clients and JavaScript settings are applied in onStart, and clearWebView runs in onStop, so
 * each start sets them up again.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation

import toothpick.ktp.extension.getInstance
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentTransferUnauthConfirmationBinding
import com.zalsavel.feature.transferunauth.di.TransferUnauthConfirmationScope
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebChromeClient
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebViewClient
import com.zalsavel.legacy.util.security.clearWebView
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor

import java.net.URLEncoder

import javax.inject.Inject

internal class TransferUnauthConfirmationFragment @Inject constructor(
    private val scope: TransferUnauthConfirmationScope
) : BaseFragment(R.layout.fragment_transfer_unauth_confirmation) {

    private lateinit var viewModel: TransferUnauthConfirmationViewModel
    private lateinit var webChromeClient: TransferUnauthConfirmationWebChromeClient
    private lateinit var webViewClient: TransferUnauthConfirmationWebViewClient

    private val binding: FragmentTransferUnauthConfirmationBinding by ViewBindingDelegate(
        fragment = this,
        viewBindingClass = FragmentTransferUnauthConfirmationBinding::class
    ) { view }

    override var isDarkStatusBarIcons: Boolean = true

    //region View --------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addVerticalSystemWindowInsets()

        initViews()

        viewModel.apply {
            isLoadingLive().observe(viewLifecycleOwner) { setLoading(it) }
            // The pair's first value is the target URL and the second holds the form fields to
            // post.
            getWebViewParamsLive().observe(viewLifecycleOwner) { postWebViewData(it.first, it.second) }
        }

        observe(viewModel.eventsQueue, ::onEvent)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()

        binding.webView.apply {
            // Reapplied on every start to pair with clearWebView in onStop.
            webChromeClient = this@TransferUnauthConfirmationFragment.webChromeClient
            webViewClient = this@TransferUnauthConfirmationFragment.webViewClient

            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
        }
    }

    override fun onStop() {
        super.onStop()

        clearWebView(binding.webView)
    }

    //endregion

    //region Internal Functions --------------------------------------------------------------------------------------------------------

    private fun initViews() {
        val qqBlack = getColor(R.color.black)
        binding.toolbar.init(
            title = getString(R.string.transfer_unauth_confirmation_title),
            iconRes = R.drawable.icon_back,
            tintColor = qqBlack
        )
    }

    private fun setLoading(isLoading: Boolean) {
        // Exactly one of the WebView and progress bar is visible at a time.
        binding.webView.isVisible = !isLoading
        binding.progressBar.isVisible = isLoading
    }

    private fun postWebViewData(url: String?, params: Map<String, String>) {
        if (url.isNullOrBlank()) return
        // Skips a blank URL, and also a URL the WebView already shows, so a repeated emission of
        // the same value doesn't resubmit the form.
        if (binding.webView.url == url) return

        // Builds a form-urlencoded body in which only values are encoded and keys go in as they
        // are. For example, params {a=1, b="x y"} yield "a=1&b=x+y".
        val sb = StringBuilder()

        for ((key, value) in params) {
            if (sb.isNotEmpty()) sb.append("&")

            sb.append("$key=${URLEncoder.encode(value, "UTF-8")}")
        }

        // Kotlin's toByteArray encodes as UTF-8, and postUrl sends the bytes as a POST body to
        // url.
        binding.webView.postUrl(url, sb.toString().toByteArray())
    }

    /**
     * Pulls the view model and both WebView clients from the feature scope. These are the only
     * assignments of the three lateinit fields.
     */
    override fun installScope() = scope.install(this) {
        viewModel = getInstance()
        webChromeClient = getInstance()
        webViewClient = getInstance()
    }

    //endregion
}
