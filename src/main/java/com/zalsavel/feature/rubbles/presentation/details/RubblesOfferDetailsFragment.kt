/*
 * Displays an offer page in a WebView and keeps the screen in sync with a view model. The scope
 * supplies the view model and an OkHttp client built with an Authenticator. Each offer emission
 * installs a fresh web view client and loads the URL with its headers. Page-state emissions switch
 * between progress, content and error views. View-model events open an external browser, run
 * scripts, or destroy the WebView before saving a deeplink, and back or close also destroys the
 * WebView before navigating back.
 */
package com.zalsavel.feature.rubbles.presentation.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.presentation.browser.showInAppBrowser
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.rubbles.R
import com.zalsavel.feature.rubbles.databinding.FragmentRubblesOfferDetailsBinding
import com.zalsavel.feature.rubbles.di.RubblesOfferDetailsScope
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import toothpick.ktp.extension.getInstance
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import javax.inject.Inject

internal class RubblesOfferDetailsFragment @Inject constructor(
    private val scope: RubblesOfferDetailsScope
) : BaseFragment(layoutId = R.layout.fragment_rubbles_offer_details) {

    private val binding: FragmentRubblesOfferDetailsBinding by viewBinding()

    private val navArgs: RubblesOfferDetailsFragmentArgs by navArgs()
    private lateinit var viewModel: RubblesOfferDetailsViewModel
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var rubblesWebViewClient: RubblesWebViewClient
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override val navigationArguments: RubblesOfferDetailsFragmentArgs
        get() = navArgs

    /**
     * Each call returns a new ContextThemeWrapper around the host context, so anything resolved
     * through getContext uses AppTheme_Dark. While detached it returns null.
     */
    override fun getContext(): Context? = super.getContext()?.let {
        ContextThemeWrapper(it, R.style.AppTheme_Dark)
    }

    override fun installScope() {
        // viewModel and okHttpClient are lateinit and are read in onViewCreated and loadContent,
        // so they have to be filled here first.
        scope.install(this, navigationArguments) {

            viewModel = getInstance()

            val client = getInstance<ClientFactory>()
            val accessTokenProvider = getInstance<Authenticator>()
            // This client is passed to every web view client created in loadContent.
            okHttpClient = client.create(accessTokenProvider)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is RubblesOfferDetailsEvent.ShowBrowser -> showBrowser(event.url)
            is RubblesOfferDetailsEvent.ClearCacheAndSaveDeeplink -> {
                // The WebView is torn down before the deeplink is handed to the view model, so the
                // old page stops running before anything else happens.
                clearWebView()
                viewModel.saveDeeplinkRequested(event.deeplink)
            }
            is RubblesOfferDetailsEvent.RunJs -> binding.webView.evaluateJavascript(event.script, null)
            else -> super.onEvent(event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing works in the opposite order to onResume. The view model pauses scripts while the
        // page is still live, and only then are the timers and the WebView paused.
        viewModel.pauseJsRequested()
        binding.webView.pauseTimers()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.resumeTimers()
        viewModel.resumeJsRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        // Every offer emission runs loadContent again, which replaces rubblesWebViewClient.
        viewModel.offerState.observe(viewLifecycleOwner) { loadContent(it) }
        viewModel.webPageState.observe(viewLifecycleOwner) { updateViewState(it) }
        // The callback is kept so onBackPressed can disable it after the first use.
        onBackPressedCallback = addOnBackPressedCallback { onBackPressed() }
    }

    private fun setupView(savedInstanceState: Bundle?) {

        progressDialogProvider?.let {
            binding.lottieProgressView.setAnimation(it.progressAnimationRes)
        }

        binding.root.addBottomSystemWindowInset()
        binding.root.addTopSystemWindowInset()
        // This restores WebView history after recreation. On first creation the bundle is null and
        // nothing is restored.
        savedInstanceState?.let { binding.webView.restoreState(it) }

        with(binding.toolbar) {
            val backArrow = requireColorFromAttr(R.attr.color_gray_0)
            updateTint(backArrow)
            // Every click is reported as consumed, but only the close item acts.
            setOnSingleMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.rubbles_offer_details_close) onBackPressed()
                return@setOnSingleMenuItemClickListener true
            }
        }
        binding.errorView.setErrorButtonListener(::reloadWebPage)
    }

    private fun loadContent(offer: Triple<String?, Map<String, String>?, String?>) {
        val (urlToLoad, requestHeaders, title) = offer
        // The client is installed even when nothing is loaded below. clearWebView later shuts down
        // whichever client was installed last.
        rubblesWebViewClient = binding.webView.initWebViewClient(
            title,
            okHttpClient,
            viewModel::webPageStateChanged,
            viewModel::onUrlRequested,
            viewModel::onUrlChanged
        )
        if (urlToLoad.isNullOrEmpty() || requestHeaders.isNullOrEmpty()) return
        rubblesWebViewClient.prepareToLoadUrl(urlToLoad)
        binding.webView.loadUrl(urlToLoad, requestHeaders)
    }

    private fun updateViewState(lcenState: LcenState<Unit>) {

        // Loading and None show the progress animation with the toolbar. Content hides the toolbar
        // so the page fills the screen. Error keeps the toolbar so the close item stays reachable.
        when (lcenState) {
            is LcenState.Loading, is LcenState.None -> {
                binding.toolbar.isVisible = true
                binding.errorView.isVisible = false
                binding.webView.isVisible = false
                binding.lottieProgressView.isVisible = true
            }
            is LcenState.Content -> {
                binding.toolbar.isVisible = false
                binding.errorView.isVisible = false
                binding.webView.isVisible = true
                binding.lottieProgressView.isVisible = false
            }
            is LcenState.Error -> {
                binding.toolbar.isVisible = true
                binding.errorView.isVisible = true
                binding.webView.isVisible = false
                binding.lottieProgressView.isVisible = false
            }
        }
    }

    private fun onBackPressed() {
        clearWebView()
        // Disabling the callback stops later back presses from coming here again after the WebView
        // is destroyed.
        onBackPressedCallback.isEnabled = false
        viewModel.navigateBackRequested()
    }

    private fun reloadWebPage() {
        // The history is cleared first, so after the reload back navigation cannot return to the
        // failed page.
        binding.webView.clearHistory()
        binding.webView.reload()
        // Loading is pushed straight away so the progress view replaces the error view before the
        // web view client reports a new state.
        viewModel.webPageStateChanged(LcenState.Loading)
    }

    private fun clearWebView() {
        // The view is detached and its client shut down before destroy, because destroy must be
        // the last call made on the WebView.
        binding.root.removeView(binding.webView)
        rubblesWebViewClient.shutdown()
        binding.webView.clearHistory()
        binding.webView.clearCache(true)
        binding.webView.pauseTimers()
        binding.webView.destroy()
    }

    private fun showBrowser(url: String) {
        // This opens the in-app browser with its toolbar tinted from the color_bg_primary theme
        // attribute.
        showInAppBrowser(url) {
            defaultColorSchemeParams {
                toolbarColor = requireColorFromAttr(R.attr.color_bg_primary)
            }
        }
    }
}
