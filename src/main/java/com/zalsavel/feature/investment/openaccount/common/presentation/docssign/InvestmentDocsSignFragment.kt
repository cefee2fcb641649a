/*
 * Shows a list of investment documents for the user to review and sign, driven by a view model's
 * LiveData streams. Subclasses supply the view model and this screen's position among the steps.
 * onViewCreated sets up insets and progress, subscribes one render method to each stream and wires
 * the sign and retry buttons to view model calls. Errors render in two forms: a load failure with
 * a retry action and a download failure without one. Both forms hide the header and description. A
 * ShareDocumentEvent from the view model becomes a content URI that is handed to the share sheet.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.docssign

import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.shareFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.investments.InvestmentDocument
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentAccountSignDocsBinding
import com.zalsavel.feature.investment.openaccount.common.presentation.docs.view.InvestmentDocViewModel_
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.getColorFromAttr

abstract class InvestmentDocsSignFragment :
    BaseFragment(R.layout.fragment_investment_account_sign_docs) {

    protected val binding: FragmentInvestmentAccountSignDocsBinding by ViewBindingDelegate(
        this,
        FragmentInvestmentAccountSignDocsBinding::class
    ) { view }

    abstract val viewModel: InvestmentDocsSignViewModel
    /**
     * Passed with screenCount to progressView.setProgress in initViews; for example, 2 and 4 place
     * this screen second of four.
     */
    protected abstract val screenNumber: Int
    protected abstract val screenCount: Int

    /**
     * Runs again on every emission of the title stream, so the toolbar is re-initialised with the
     * new text each time; the close icon calls viewModel.closeRequested.
     */
    protected open fun initToolbar(textResource: TextResource) = with(binding) {
        toolbar.init(
            title = textResource.toString(requireContext()),
            titleColor = getColorFromAttr(R.attr.color_text_inverted),
            iconRes = R.drawable.icon_close,
            onNavigationClick = viewModel::closeRequested
        )
    }

    protected open fun initViews() = with(binding) {
        root.addBottomSystemWindowInset()
        toolbar.addTopSystemWindowInset()
        progressView.setProgress(screenNumber, screenCount)
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShareDocumentEvent -> {
                // FileProvider throws IllegalArgumentException unless the authority matches a
                // declared provider and the file lies under one of its configured paths.
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    event.params.authority,
                    event.params.file
                )
                shareFile(uri, event.params.mimeType, R.string.export_document_send_via)
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Events this class does not handle fall through to BaseFragment.onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.showModalProgress.observe(viewLifecycleOwner, ::renderLoading)
        viewModel.showRetry.observe(viewLifecycleOwner, ::renderRetry)
        viewModel.showSign.observe(viewLifecycleOwner, ::renderSign)
        viewModel.lcenState.observe(viewLifecycleOwner, ::renderLcenState)
        viewModel.docs.observe(viewLifecycleOwner, ::renderDocs)
        viewModel.downloadDocsError.observe(viewLifecycleOwner, ::renderDownloadDocsError)
        // Download progress drives the modal overlay directly, without the loading texts that
        // renderLoading also shows.
        viewModel.downloadFileInProgress.observe(viewLifecycleOwner, ::setShowModalProgress)
        viewModel.title.observe(viewLifecycleOwner, ::initToolbar)

        binding.buttonSign.setOnSingleClickListener { viewModel.openNextScreenRequested() }
        binding.buttonRetry.setOnSingleClickListener { viewModel.retryDocsRequested() }
    }

    protected open fun renderLcenState(lcenState: LcenState<InvestmentDocuments>) =
        with(binding) {
            // Non-error states only restore the header and description; the loading views are left
            // to the showModalProgress stream.
            val isError = lcenState is LcenState.Error
            binding.errorView.isVisible = isError
            binding.textDescription.isVisible = !isError
            binding.textHeader.isVisible = !isError
            if (isError) {
                renderLoading(false)
                // The error view's button triggers the same reload as buttonRetry.
                binding.errorView.setErrorButtonListener(viewModel::retryDocsRequested)
                binding.errorView.title = getString(R.string.error_title)
                binding.errorView.description = getString(R.string.error_subtitle)
            }
        }

    protected open fun renderDownloadDocsError(hasError: Boolean) =
        with(binding) {
            binding.errorView.isVisible = hasError
            binding.textDescription.isVisible = !hasError
            binding.textHeader.isVisible = !hasError
            if (hasError) {
                // Clears a modal overlay that the download-progress stream may have switched on.
                showModalProgress = false
                // Passes null rather than a callback, unlike the load-error case, which gives the
                // error view retryDocsRequested.
                binding.errorView.setErrorButtonListener(null)
                binding.errorView.title = getString(R.string.investment_account_docs_sign_loading_error_title)
                binding.errorView.description = getString(R.string.investment_account_docs_sign_loading_error)
            }
        }

    private fun renderDocs(items: List<InvestmentDocument>) =
        binding.listDocs.withModels {
            items.forEach {
                add(InvestmentDocViewModel_().apply {
                    id(it.url)
                    name(it.name)
                    description(it.hash)
                    // The click captures this item's url and name, so the download request names
                    // the tapped document.
                    clickListener { viewModel.downloadDoc(it.url, it.name) }
                })
            }
        }

    /**
     * Also called with false from renderLcenState so that an error hides the spinner and its text.
     */
    private fun renderLoading(show: Boolean) = with(binding) {
        showModalProgress = show
        viewLoading.isVisible = show
        textLoading.isVisible = show
    }

    private fun renderRetry(show: Boolean) = with(binding) {
        buttonRetry.isVisible = show
    }

    /**
     * The rules text and the sign button are shown or hidden together.
     */
    private fun renderSign(show: Boolean) = with(binding) {
        textRules.isVisible = show
        buttonSign.isVisible = show
    }
}
