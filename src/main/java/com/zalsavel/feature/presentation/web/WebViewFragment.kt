/*
 * Shows a web page in a WebView, driven by WebViewViewModel. installScope gets the view model from
 * WebViewScope. Because viewModel is lateinit, installScope must run before onViewCreated, which
 * sets up the WebView and then observes the view model. Navigation callbacks send each URL to the
 * view model for a file check, and progress callbacks feed its loading flag. Its title, URL and
 * loading LiveData flow back into the toolbar, the WebView and the modal progress. File-link
 * events return through the events queue and open a browser dialog.
 */
package com.zalsavel.feature.presentation.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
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

class WebViewFragment @Inject constructor(
    // Scope installer
    private val scope: WebViewScope
) : BaseFragment(R.layout.fragment_web_view) {

    // ViewModel for this view
    private lateinit var viewModel: WebViewViewModel

    // Navigation arguments for this view
    override val navigationArguments: WebViewFragmentArgs by navArgs()

    // View Binding object ref
    private val binding by viewBinding<FragmentWebViewBinding>()

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        // The toolbar takes the top system inset and the root takes the bottom one, so content
        // stays clear of the system bars.
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    viewModel.checkUrlAsFile(url)
                    // Returning false lets the WebView load the URL itself; the file check only
                    // adds a dialog event alongside it.
                    return false
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress runs from 0 to 100, and the view model treats any value below 100
                    // as still loading.
                    viewModel.pageProgressChanged(newProgress)
                }
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    private fun updateToolbar(pageTitle: String) {
        binding.toolbar.init(pageTitle, R.drawable.icon_close_blue_48dp)
    }

    private fun showExternalBrowserDialog(url: String) {
        showOpenBrowserDialog(url)
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(WebViewViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) = when (event) {
        is ShowUrlAsFile -> showExternalBrowserDialog(event.url)
        else -> super.onEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.toolbarTitle.observe(viewLifecycleOwner, { pageTitle: String -> updateToolbar(pageTitle) })
        // A new view lifecycle owner receives the current URL at once, so each time the view is
        // created the page is loaded again.
        viewModel.url.observe(viewLifecycleOwner, { url: String -> loadUrl(url) })
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading: Boolean -> showModalProgress = isLoading })

        observe(viewModel.eventsQueue, ::onEvent)
    }
}
