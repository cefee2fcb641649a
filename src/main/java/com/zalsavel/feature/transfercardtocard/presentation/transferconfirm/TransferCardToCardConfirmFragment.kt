/*
 * Shows a WebView that submits the confirmation form supplied by the view model and reports how
 * the confirmation ended. The view model's secure3D stream delivers a WebViewData, which is sent
 * as a url-encoded POST. The chrome client switches between the progress bar and the page as
 * loading goes on. The web client catches redirect URLs containing the success or fail markers and
 * passes them to redirectRequested, and sends SSL errors to the view model. installScope must
 * assign viewModel before any callback runs; the clients are set up in onStart and released in
 * onStop.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.databinding.FragmentCardToCardTransferConfirmBinding
import com.zalsavel.feature.transfercardtocard.di.TransferCardToCardConfirmScope
import com.zalsavel.feature.transfercardtocard.domain.entity.WebViewData
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import java.net.URLEncoder
import javax.inject.Inject
import timber.log.Timber

class TransferCardToCardConfirmFragment @Inject constructor(
	private val scope: TransferCardToCardConfirmScope,
) : BaseFragment(layoutId = R.layout.fragment_card_to_card_transfer_confirm), TransferCardToCardConfirmView {

	private val navArgs by navArgs<TransferCardToCardConfirmFragmentArgs>()

	/**
	 * Assigned only in installScope; any web callback or observer that runs before that would
	 * throw.
	 */
	private lateinit var viewModel: TransferCardToCardConfirmViewModel

	override var isDarkStatusBarIcons: Boolean = true

	private val binding by ViewBindingDelegate(this, FragmentCardToCardTransferConfirmBinding::class) { view }

	private val client = ChromeClient()

	private val webClient = object : WebViewClient() {
		override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
			Timber.e("WebView ssl error: $error")

			viewModel.onSslErrorReceived()

			// The base implementation cancels the request, so the page is not loaded after the
			// view model is told about the error.
			super.onReceivedSslError(view, handler, error)
		}

		@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
		override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
			return handleUrl(request.url.toString())
		}

		override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
			return handleUrl(url.orEmpty())
		}

		// Intercepts the final redirect of the confirmation page and reports its outcome
		private fun handleUrl(targetUrl: String): Boolean {
			return when {
				targetUrl.contains("status/success") -> {
					viewModel.redirectRequested(success = true)
					true
				}

				targetUrl.contains("status/fail") -> {
					viewModel.redirectRequested(success = false)
					true
				}

				else -> {
					false
				}
			}
		}
	}

	override fun installScope() {
		scope.install(fragment = this, args = navigationArguments) {

			viewModel = it.getInstance()
		}
	}

	override fun onStart() {
		super.onStart()

		// The chrome client is attached here and detached in onStop, so progress callbacks reach
		// the fragment only while it is started.
		client.attachView(this)

		with(binding.webView) {
			webViewClient = webClient

			webChromeClient = client

			// These settings are applied again on every onStart, before any form is posted.
			settings.apply {
				domStorageEnabled = true
				javaScriptEnabled = true
				javaScriptCanOpenWindowsAutomatically = true
			}
		}
	}

	override fun onStop() {
		super.onStop()

		releaseWebView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initToolbar(toolbarTitle = navigationArguments.operationName)

		binding.root.addVerticalSystemWindowInsets()

		viewModel.showModalProgress.observe(viewLifecycleOwner, ::updateModalProgress)
		viewModel.secure3D.observe(viewLifecycleOwner, ::postWebViewData)

		observe(viewModel.eventsQueue, ::onEvent)
	}

	override val navigationArguments: TransferCardToCardConfirmFragmentArgs
		get() = navArgs

	override fun showContent() {
		binding.progressBar.visibility = View.GONE
		binding.webView.visibility = View.VISIBLE
	}

	override fun showProgress() {
		binding.progressBar.visibility = View.VISIBLE
		binding.webView.visibility = View.GONE
	}

	private fun initToolbar(toolbarTitle: String) {
		setLightStatusBarIcon()

		binding.toolbar.init(
			title = toolbarTitle,
			iconRes = R.drawable.icon_back,
			tintColor = getColor(R.color.black),
		)
	}

	private fun releaseWebView() {
		client.detachView()

		binding.webView.apply {
			// Clearing history and cache on each stop means back navigation and cached responses
			// do not carry over into the next start.
			clearHistory()
			clearCache(true)
		}
	}

	private fun updateModalProgress(isLoading: Boolean) {
		showModalProgress = isLoading
	}

	// Posts the form fields as a url-encoded body, unless that page is already loaded
	private fun postWebViewData(data: WebViewData) {
		// The check skips posting again when the stream re-emits the same data and the WebView is
		// still showing that URL. An empty URL is ignored.
		if (data.url.isNotEmpty() && binding.webView.url != data.url) {
			val postData = StringBuilder()
			data.data.forEach { (key, value) ->
				if (postData.isNotEmpty()) {
					postData.append("&")
				}

				// Only values are encoded, as UTF-8 form encoding. For example, {"a" to "x y", "b"
				// to "1"} becomes "a=x+y&b=1".
				postData.append("$key=${URLEncoder.encode(value, "UTF-8")}")
			}

			binding.webView.postUrl(data.url, postData.toString().toByteArray())
		}
	}

	private class ChromeClient : WebChromeClient() {
		private var view: TransferCardToCardConfirmView? = null

		fun attachView(newView: TransferCardToCardConfirmView) {
			view = newView
		}

		fun detachView() {
			view = null
		}

		override fun onProgressChanged(webView: WebView?, pos: Int) {
			// The WebView reports progress from 0 to 100. Only a value of exactly 100 shows the
			// page, and every lower value shows the progress bar again.
			if (pos == 100) {
				view?.showContent()
			} else {
				view?.showProgress()
			}
		}
	}
}
