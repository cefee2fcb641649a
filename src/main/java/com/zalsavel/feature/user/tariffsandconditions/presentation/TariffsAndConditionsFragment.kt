/*
 * Hosts a WebView page whose loading, error and content states are driven by
 * TariffsAndConditionsViewModel. The view model comes from the Toothpick scope in installScope.
 * The WebView client and download listener forward page events to it, and its LcenState is turned
 * back into view visibility. Pages are loaded from the url LiveData at start and from OpenUrlEvent
 * on retry.
 */
package com.zalsavel.feature.user.tariffsandconditions.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentTariffsAndConditionsBinding
import com.zalsavel.feature.user.tariffsandconditions.di.TariffsAndConditionsScope
import com.zalsavel.feature.user.tariffsandconditions.presentation.utils.TariffsAndConditionsWebClient
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import toothpick.Scope
import javax.inject.Inject

class TariffsAndConditionsFragment @Inject internal constructor(private val scope: TariffsAndConditionsScope) :
    BaseFragment(R.layout.fragment_tariffs_and_conditions) {

    private val binding: FragmentTariffsAndConditionsBinding by ViewBindingDelegate(
        this,
        FragmentTariffsAndConditionsBinding::class,
    ) { view }
    /**
     * Assigned only in installScope, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TariffsAndConditionsViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(TariffsAndConditionsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Only OpenUrlEvent, which retryRequested emits, is handled here; every other event goes to
     * BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is OpenUrlEvent -> loadUrl(url = event.url)
            else -> super.onEvent(event)
        }
    }

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.toolbar.init(
            title = getString(R.string.tariffs_and_conditions_title),
            iconRes = R.drawable.icon_close,
            tintColor = getColor(R.color.black),
        )

        binding.error.setErrorButtonListener(viewModel::retryRequested)

        // The client is attached before the url observer, so the first load already reports start,
        // finish and errors to the view model.
        setupWebView()
        viewModel.lcenState.observe(viewLifecycleOwner) { renderLcenState(lcenState = it) }
        // LiveData hands its latest value to each new observer, so a recreated view loads the page
        // again.
        viewModel.url.observe(viewLifecycleOwner) { url -> loadUrl(url = url) }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Only the callbacks are forwarded; the WebView and url arguments are ignored.
        binding.webView.webViewClient = TariffsAndConditionsWebClient(
            pageStartedHandler = { webView, url -> viewModel.pageStarted() },
            pageFinishedHandler = { webView, url -> viewModel.pageFinished() },
            errorHandler = { viewModel.errorReceived() },
        )

        binding.webView.setDownloadListener { url, _, _, mimetype, _ ->
            viewModel.downloadFileRequested(url = url, mimeType = mimetype)
        }

        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    /**
     * Example: None hides both views and the progress, Loading shows only the progress, Content
     * only the WebView, Error only the error view.
     */
    private fun renderLcenState(lcenState: LcenState<Unit>) {
        binding.error.isVisible = lcenState.isError
        binding.webView.isVisible = lcenState.isContent
        showModalProgress = lcenState.isLoading
    }

    companion object {

        /**
         * The constructor is internal and takes the injected scope, so callers resolve the
         * fragment from a Toothpick scope.
         */
        fun newInstance(scope: Scope): Fragment {
            return scope.getInstance(TariffsAndConditionsFragment::class.java, null)
        }
    }
}
