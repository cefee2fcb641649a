/*
 * Shows a web page in a WebView and drives it from a view model that comes from a
 * dependency-injection scope. installScope puts that view model into a lateinit field, and
 * onViewCreated must run after it. onViewCreated sets up the WebView, then observes the title,
 * URL, loading flag and event queue. Each navigation is passed to the view model's checkUrlAsFile
 * method, and load progress goes to its pageProgressChanged method. A ShowUrlAsFile event comes
 * back through onEvent and opens a dialog that offers the external browser.
 */
package com.zalsavel.feature.presentation.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.databinding.FragmentWebViewBinding
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

class WebViewWithCacheFragment @Inject constructor(
    private val scope: WebViewWithCacheScope
) : BaseFragment(R.layout.fragment_web_view) {

    /**
     * These arguments are passed into the scope so that the view model binding can receive them.
     */
    override val navigationArguments: WebViewFragmentArgs by navArgs()
    private val binding by viewBinding<FragmentWebViewBinding>()
    /**
     * This is only assigned inside installScope's block, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WebViewViewModel

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        with(binding) {
            binding.toolbar.addTopSystemWindowInset()
            binding.root.addBottomSystemWindowInset()
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    viewModel.checkUrlAsFile(request.url.toString())
                    // Returning false lets the WebView load the URL itself, so the check runs
                    // alongside navigation and does not cancel it.
                    return false
                }
            }
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The WebView reports progress from 0 to 100, and every step is forwarded
                    // unchanged.
                    viewModel.pageProgressChanged(newProgress)
                }
            }
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setAppCacheEnabled(true)
                // LOAD_DEFAULT serves cached resources while they are still valid and otherwise
                // fetches them from the network.
                cacheMode = WebSettings.LOAD_DEFAULT
            }
        }
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    private fun showToolbarTitle(title: String) {
        binding.toolbar.init(title, R.drawable.icon_close_blue_48dp)
    }

    private fun showUrlAsFileDialog(url: String) {
        showOpenBrowserDialog(url)
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // Null means the unnamed binding of WebViewViewModel is resolved.
            viewModel = getInstance(WebViewViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // Any event other than ShowUrlAsFile falls through to the base fragment's handling.
        when (event) {
            is ShowUrlAsFile -> showUrlAsFileDialog(event.url)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clients and settings must be in place before the url observer below triggers the
        // first loadUrl.
        initViews()
        viewModel.toolbarTitle.observe(viewLifecycleOwner, ::showToolbarTitle)
        viewModel.url.observe(viewLifecycleOwner, ::loadUrl)
        // The loading flag switches the base fragment's modal progress on and off.
        viewModel.isLoading.observe(viewLifecycleOwner) { showModalProgress = it }
        observe(viewModel.eventsQueue, ::onEvent)
    }
}
