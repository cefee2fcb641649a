/*
 * Shows a web address in a web view inside a bottom sheet. newInstance stores the address in the
 * fragment's Bundle and keeps the error callback in a field, and onCreateView inflates the
 * binding. onViewCreated then wires the close icon, the page callbacks and JavaScript before it
 * loads the address.
 */
package com.zalsavel.feature.registration.remote.steps.presentation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.registration.databinding.BottomSheetDialogEsiaWebFormBinding

/**
 * The public services' sign-in form in a web view: the progress shows while a page loads, the
 * icon closes the sheet, and a failed load of the form itself is reported to [onError].
 */
class EsiaWebFormBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_URL = "esia_url"

        /**
         * The URL goes in the arguments Bundle, which the fragment keeps when the system recreates
         * it. onError is only a field, so a recreated sheet has it null, and a failed load then
         * just closes the sheet.
         */
        fun newInstance(url: String, onError: () -> Unit) = EsiaWebFormBottomSheetDialog().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
            this.onError = onError
        }
    }

    private var onError: (() -> Unit)? = null

    private lateinit var binding: BottomSheetDialogEsiaWebFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogEsiaWebFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icon.setOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        // The client is set before loadUrl so that the first page's start, finish and error
        // callbacks reach it.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.isVisible = false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // A null request or an error on a subresource leaves the sheet open.
                if (request?.isForMainFrame == true) {
                    onError?.invoke()
                    dismiss()
                }
            }
        }
        // If the URL is missing, the web view stays empty, because loadUrl is never called.
        requireArguments().getString(ARG_URL)?.let(binding.webView::loadUrl)
    }
}
