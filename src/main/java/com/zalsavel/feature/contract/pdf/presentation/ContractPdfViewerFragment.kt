/*
 * Shows a contract PDF supplied by ContractPdfViewerViewModel and lets the user share it.
 * installScope obtains the view model from the injected scope together with the navigation
 * arguments. onViewCreated then wires the share and error buttons to view-model requests and
 * subscribes to three streams. The document stream renders the file, and lcenState decides which
 * views are visible. eventsQueue delivers SharePdf events, which become a FileProvider content URI
 * that is handed to the share sheet.
 */
package com.zalsavel.feature.contract.pdf.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.sharePdfFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.contract.R
import com.zalsavel.feature.contract.databinding.FragmentContractPdfViewerBinding
import com.zalsavel.feature.contract.pdf.di.ContractPdfViewerScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import java.io.File
import javax.inject.Inject

class ContractPdfViewerFragment @Inject constructor(
    private val globalBuildConfig: GlobalBuildConfig,
    private val scope: ContractPdfViewerScope
) : BaseFragment(R.layout.fragment_contract_pdf_viewer) {

    private val binding by viewBinding<FragmentContractPdfViewerBinding>()
    override val navigationArguments: ContractPdfViewerFragmentArgs by navArgs()

    /**
     * Assigned only inside installScope, so reading it earlier, for example from initViews, throws
     * UninitializedPropertyAccessException. The scope must therefore be installed before
     * onViewCreated runs.
     */
    private lateinit var viewModel: ContractPdfViewerViewModel

    private fun initViews() {
        binding.root.addVerticalSystemWindowInsets()
        binding.toolbar.apply {
            init(
                title = getString(R.string.contract_pdf_viewer_title),
                tintColor = getColor(R.color.black)
            )
        }
        binding.shareBtn.setOnSingleClickListener {
            viewModel.sharePdfRequested()
        }
        binding.error.setErrorButtonListener {
            viewModel.errorActionRequested()
        }
        viewModel.document.observe(viewLifecycleOwner) { file ->
            showPdf(file)
        }
        viewModel.lcenState.observe(viewLifecycleOwner) { lcenState ->
            renderLcenState(lcenState)
        }
        observe(viewModel.eventsQueue) { event -> onEvent(event) }
    }

    private fun showPdf(file: File?) {
        // A null file is ignored, so whatever PDF was loaded last stays on screen. Each non-null
        // file reloads the viewer from the first page, fits pages to the view width and allows
        // swiping.
        file?.let {
            binding.pdfview.fromFile(it)
                .enableSwipe(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .defaultPage(ZERO_PAGE)
                .spacing(ZERO_PAGE_SPACE)
                .load()
        }
    }

    /**
     * The share button and the PDF view both follow the content flag, so sharing is offered only
     * while a document is shown. The error and loading views each follow their own state check.
     */
    private fun renderLcenState(lcenState: LcenState<Unit>) {
        with(binding) {
            shareBtn.isVisible = lcenState.isContent()
            pdfview.isVisible = lcenState.isContent()
            error.isVisible = lcenState.isError()
            loading.isVisible = lcenState.isLoading()
        }
    }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // This call runs inside the block passed to the scope, and that is the only place
            // viewModel gets its value.
            viewModel = getInstance(ContractPdfViewerViewModel::class.java, null)
        }
    }

    /**
     * Only SharePdf is handled here; every other event falls through to BaseFragment's handling.
     */
    override fun onEvent(event: Event) {
        if (event is SharePdf) {
            // The authority is applicationId followed by ".documents". A FileProvider declared
            // with exactly that authority must cover the folder holding event.file, or
            // getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${globalBuildConfig.applicationId}.documents",
                event.file
            )
            sharePdfFile(uri, R.string.contract_pdf_viewer_send_via)
        } else {
            super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}

/**
 * Index of the page shown first after each load.
 */
private const val ZERO_PAGE: Int = 0

/**
 * Gap passed to the viewer's spacing setting, placed between rendered pages.
 */
private const val ZERO_PAGE_SPACE: Int = 16
