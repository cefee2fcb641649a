/*
 * Shows a PDF preview of a state employee reference and lets the user save it to Downloads or
 * share it. The view model comes from a scope that is installed with the navigation arguments. It
 * supplies the PDF file through downloadState and sends commands through eventsQueue, and onEvent
 * turns those commands into a save, a share or an error screen. The bottom-sheet buttons only call
 * the view model. Saving runs through PermissionsDispatcher, so it happens only after the storage
 * permission is granted.
 */
package com.zalsavel.feature.stateemployee.presentation.references

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.snackbar.Snackbar
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.decorate
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.sharePdfFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.stateemployee.R
import com.zalsavel.feature.stateemployee.databinding.FragmentStateEmployeeReferenceExportBinding
import com.zalsavel.feature.stateemployee.di.StateEmployeeReferenceExportScope
import com.zalsavel.feature.stateemployee.presentation.SavePdfDocument
import com.zalsavel.feature.stateemployee.presentation.SendPdfDocument
import com.zalsavel.library.extensions.saveToDownloads
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.library.resources.extensions.getColor
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.io.File
import javax.inject.Inject

@RuntimePermissions
class StateEmployeeReferenceExportFragment @Inject internal constructor(
    private val scope: StateEmployeeReferenceExportScope,
    private val globalBuildConfig: GlobalBuildConfig,
) : BaseFragment(R.layout.fragment_state_employee_reference_export) {

    /**
     * The arguments are parsed lazily from the fragment's arguments Bundle through
     * StateEmployeeReferenceExportFragmentArgs.fromBundle. They are first needed by installScope.
     */
    private val navArgs by navArgs<StateEmployeeReferenceExportFragmentArgs>()
    private val binding: FragmentStateEmployeeReferenceExportBinding by viewBinding()
    /**
     * Assigned only inside the installScope block, so that block must run before onViewCreated
     * observes the view model.
     */
    private lateinit var viewModel: StateEmployeeReferenceExportViewModel

    /**
     * The fragment and its arguments go into the scope, and the view model is then resolved from
     * that installed scope.
     */
    override fun installScope() = scope.install(this, navArgs) {
        viewModel = getInstance(StateEmployeeReferenceExportViewModel::class.java, null)
    }

    override val navigationArguments: StateEmployeeReferenceExportFragmentArgs
        get() = navArgs

    /**
     * Called only through saveToDownloadsWithPermissionCheck, which runs it once
     * WRITE_EXTERNAL_STORAGE is held.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveToDownloads(file: File) {
        // The value returned by saveToDownloads fills the message's first placeholder, and the
        // Downloads folder name fills the second.
        file.saveToDownloads(requireContext()).let {
            showSnackbar(
                getString(
                    R.string.export_document_saved,
                    it,
                    Environment.DIRECTORY_DOWNLOADS
                )
            )
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // Other event types are left to the super call above.
        when (event) {
            is SavePdfDocument -> requestSaveToDownloads(event.file)
            is SendPdfDocument -> shareDocument(event.file)
            is FullscreenErrorEvent -> showFullscreenError(event)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionsDispatcher. Without this, a save that waited on the
        // permission prompt would never continue.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // downloadState can emit null, and onDocumentReady ignores it.
        viewModel.downloadState.observe(viewLifecycleOwner, ::onDocumentReady)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() {
        binding.toolbar.init(
            getString(R.string.state_employee_statement_title),
            R.drawable.icon_close,
            getColor(R.color.white)
        )
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // The button opens the options sheet instead of acting directly.
        binding.saveButton.setOnClickListener { showOptionsDialog() }
    }

    private fun onDocumentReady(file: File?) {
        file?.let { loadPdfPreview(it) }
    }

    private fun requestSaveToDownloads(file: File) {
        saveToDownloadsWithPermissionCheck(file)
    }

    /**
     * Shows the error view over the preview, and its button runs the action carried by the event.
     */
    private fun showFullscreenError(event: FullscreenErrorEvent) {
        binding.errorView.run {
            title = event.title
            description = event.description
            setErrorButtonListener(event.onErrorAction)
            visibility = View.VISIBLE
        }
    }

    private fun shareDocument(file: File) {
        // The authority must match a FileProvider declared as applicationId plus ".documents".
        // FileProvider throws IllegalArgumentException for an unknown authority or a file outside
        // its configured paths.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${globalBuildConfig.applicationId}.documents",
            file
        )
        // The share text uses the subject and content of the letter passed in as a navigation
        // argument.
        navigationArguments.letter.let {
            sharePdfFile(uri, R.string.state_employee_reference_send_to, it.subject, it.content)
        }
    }

    private fun loadPdfPreview(file: File) {
        // Swipe paging, each page scaled to the view width, starting at the first page with 4
        // units between pages.
        binding.imageFrame.fromFile(file)
            .enableSwipe(true)
            .pageFitPolicy(FitPolicy.WIDTH)
            .defaultPage(0)
            .spacing(4)
            .load()
    }

    /**
     * Each option only triggers a view-model action; the dialog does no file work itself.
     */
    private fun showOptionsDialog() {
        show(
            createBottomSheetDialog {
                positiveButton(
                    R.string.export_document_action_save,
                    R.drawable.icon_save
                ) { viewModel.saveDocument() }
                positiveButton(
                    R.string.export_document_action_send,
                    R.drawable.icon_send
                ) { viewModel.sendDocument() }
            },
            "pdf_document_options_dialog"
        )
    }

    private fun showSnackbar(message: String) {
        // The snackbar is attached to the activity's root view, not to this fragment's layout.
        requireActivity().rootView.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG)
                .decorate(R.color.secondary_green_light, R.color.white, 0f)
                .show()
        }
    }
}
