/*
 * Shows a statement PDF that the view model prepares, and lets the user save it to Downloads or
 * share it. installScope gets the view model. onViewCreated then observes two streams:
 * downloadState, a pair of file and LcenState that drives which views are visible and when the PDF
 * is rendered, and eventsQueue, which onEvent routes to save, send or error handling. The
 * bottom-sheet buttons only call the view model, and its answer comes back as an event. Saving
 * goes through the permission-checked wrapper before any file is written.
 */
package com.zalsavel.feature.statement.presentation.export

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.sharePdfFile
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.R
import com.zalsavel.feature.statement.StatementEvent
import com.zalsavel.feature.statement.databinding.FragmentStatementExportBinding
import com.zalsavel.feature.statement.di.StatementExportScope
import com.zalsavel.library.extensions.saveToDownloads
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.io.File
import javax.inject.Inject

/**
 * With this annotation the permissions library provides saveToDownloadsWithPermissionCheck and the
 * two-argument onRequestPermissionsResult used below.
 */
@RuntimePermissions
internal class StatementExportFragment @Inject constructor(
    private val scope: StatementExportScope,
    private val globalBuildConfig: GlobalBuildConfig
) : BaseFragment(R.layout.fragment_statement_export) {

    /**
     * Assigned only inside installScope, so that method must have run before onViewCreated reads
     * downloadState, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var viewModel: StatementExportViewModel

    private val binding by ViewBindingDelegate(this, FragmentStatementExportBinding::class) { view }

    override val navigationArguments: StatementExportFragmentArgs by navArgs()

    override fun installScope() {
        // The navigation arguments go into the scope, so the view model obtained here is built
        // with this screen's exportData.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(StatementExportViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // The base class handles its own events first; any event not matched below is ignored
        // here.
        super.onEvent(event)
        when (event) {
            is StatementEvent.SavePdfDocument -> saveDocument(document = event.file)
            is StatementEvent.SendPdfDocument -> shareDocument(document = event.file)
            is FullscreenErrorEvent -> showError(event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both calls are needed: the second hands the grant results to the library, which then
        // either calls saveToDownloads or drops the request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated method
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and never
        // touch a stale binding.
        viewModel.downloadState.observe(viewLifecycleOwner) { (file, state) ->
            updateState(file, state)
        }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    // NOTE: intellij reports this function as "not used", but runtime permission dispatcher library
    //  generates the code for that
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @Suppress("unused")
    fun saveToDownloads(file: File) {
        // The returned path goes into the message together with the Downloads directory name.
        val path = file.saveToDownloads(requireContext())
        showMessage(getString(R.string.export_document_saved, path, Environment.DIRECTORY_DOWNLOADS))
    }

    private fun initViews() {
        with(binding) {
            toolbar.init(title = getString(R.string.statement), iconRes = R.drawable.icon_close, tintColor = getColor(R.color.white))
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            buttonSave.setOnClickListener { showOptionsDialog() }
        }
    }

    /**
     * Loading shows the download group and toolbar, Error shows only the error view with the
     * toolbar hidden, Content shows the toolbar and reference group, and any other state hides all
     * four.
     */
    private fun updateState(file: File?, state: LcenState<Unit>) {
        with(binding) {
            groupDownload.isVisible = state is LcenState.Loading
            errorView.isVisible = state is LcenState.Error
            toolbar.isVisible = state is LcenState.Content || state is LcenState.Loading
            groupShowReference.isVisible = state is LcenState.Content
        }
        // Content with a null file shows the reference group but leaves the PDF viewer empty.
        if (state is LcenState.Content && file != null) {
            showPdf(file)
        }
    }

    private fun showPdf(file: File) {
        with(binding) {
            // Opens on the first page (index 0), scales pages to the view width, allows swiping
            // and puts 4 units of spacing between pages.
            imageFrame.fromFile(file)
                .enableSwipe(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .defaultPage(0)
                .spacing(4)
                .load()
        }
    }

    private fun showOptionsDialog() {
        // The string is the tag the dialog is shown under.
        show(createBottomSheetDialog {
            positiveButton(R.string.export_document_action_save, R.drawable.icon_save) {
                viewModel.saveDocument()
            }
            positiveButton(R.string.export_document_action_send, R.drawable.icon_send) {
                viewModel.sendDocument()
            }
        }, "pdf_document_options_dialog")
    }

    private fun saveDocument(document: File) {
        // saveToDownloads runs only after WRITE_EXTERNAL_STORAGE is granted, and it goes through
        // the dispatcher rather than being called directly.
        saveToDownloadsWithPermissionCheck(document)
    }

    private fun shareDocument(document: File) {
        // The letter from the navigation arguments supplies the subject and body text for the
        // share.
        val savedDocument = navigationArguments.exportData.letter
        // The authority is applicationId plus ".documents" and must match a FileProvider declared
        // for the app, and the file must lie under one of its configured paths, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${globalBuildConfig.applicationId}.documents",
            document
        )
        sharePdfFile(uri, R.string.statement_send_to, savedDocument.subject, savedDocument.content)
    }

    private fun showError(event: FullscreenErrorEvent) {
        // The error view takes its text from the event, and its button runs the event's own
        // recovery action.
        binding.errorView.apply {
            title = event.title
            description = event.description
            setErrorButtonListener(event.onErrorAction)
        }
    }
}
