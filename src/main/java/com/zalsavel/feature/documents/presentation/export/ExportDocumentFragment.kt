/*
 * Shows a generated PDF with loading, content and error states, and lets the user save it to
 * Downloads or share it. The view model comes from the injected scope in installScope, which must
 * run before onViewCreated because the lateinit viewModel is read there. onViewCreated observes
 * the document state, the premium flag and the event queue. Events from the view model then drive
 * the options sheet, the share intent built on a FileProvider URI, or the save path, which is
 * gated behind a write-storage permission check generated by PermissionsDispatcher.
 */
package com.zalsavel.feature.documents.presentation.export

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.sharePdfFile
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringWriteStoragePermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.documents.R
import com.zalsavel.feature.documents.databinding.FragmentExportDocumentBinding
import com.zalsavel.feature.documents.di.ExportDocumentScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.saveToDownloads
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.loading.lottie.setAnimationByUserType
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.io.File
import javax.inject.Inject

/**
 * PermissionsDispatcher generates saveToDownloadsWithPermissionCheck and the two-argument
 * onRequestPermissionsResult helper from the annotated methods below.
 */
@RuntimePermissions
class ExportDocumentFragment @Inject constructor(
    private val scope: ExportDocumentScope,
    private val globalBuildConfig: GlobalBuildConfig,
): BaseFragment(R.layout.fragment_export_document), RequiringWriteStoragePermission {

    override var isDarkStatusBarIcons = true

    override val navigationArguments: ExportDocumentFragmentArgs by navArgs()
    private val binding: FragmentExportDocumentBinding by viewBinding()
    private lateinit var stateDelegate: ViewStateDelegate

    /**
     * This is assigned only inside installScope, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ExportDocumentViewModel

    override val permissionsManager: PermissionsManager by androidLazy { PermissionsManager(this) }


    override fun installScope() {
        scope.install(this, navigationArguments) {
            // The null second argument asks the scope for the unnamed binding of the view model.
            viewModel = getInstance(ExportDocumentViewModel::class.java, null)
        }
    }

    /**
     * Events that this fragment does not handle fall through to BaseFragment, so shared events
     * such as messages keep working.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ExportDocumentEvent.SaveDocument -> saveDocument(event.file)
            is ExportDocumentEvent.SendDocument -> shareDocument(
                file = event.file,
                letterSubject = event.letterSubject,
                letterText = event.letterText,
            )
            ExportDocumentEvent.ShowDocumentOptions -> showDocumentOptions()
            else -> super.onEvent(event)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This is the generated helper. It routes the result to saveToDownloads or to the
        // annotated denial callbacks, and without it a granted permission would never trigger the
        // save.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * These three overrides only carry the annotations that the generated dispatcher looks for,
     * and their behaviour stays that of the base interface.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageNeverAskAgain() {
        super.onStorageNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStoragePermissionDenied() {
        super.onStoragePermissionDenied()
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageShowRationale(request: PermissionRequest) {
        super.onStorageShowRationale(request)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // Each emission is destructured into the optional file and its load state, which
        // applyState consumes together.
        viewModel.document.observe(viewLifecycleOwner) { (file, state) -> applyState(file, state) }
        viewModel.isPremium.observe(viewLifecycleOwner) { isPremium ->
            binding.progress.setAnimationByUserType(isPremium)
        }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun setupViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        // A null or blank argument title falls back to the default screen title.
        val title = navigationArguments.title.takeIf { !it.isNullOrBlank() } ?: getString(R.string.export_document_fragment_title)
        binding.toolbar.init(
            title = title,
            iconRes = R.drawable.icon_back,
            tintColor = getColor(R.color.black),
        )

        // The delegate toggles visibility so that the PDF and the action button show only in the
        // content state.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(binding.pdfview, binding.saveOrSendButton),
            loadingViews = listOf(binding.loading),
            errorViews = listOf(binding.error),
        )

        with(binding) {
            saveOrSendButton.setOnSingleClickListener(viewModel::saveOrSendRequested)
            error.setErrorButtonListener(viewModel::onRetryClick)
        }
    }

    private fun applyState(file: File?, state: LcenState<Unit>) {
        stateDelegate.apply(state)
        // The PDF is rendered only in the content state with a file present, so loading and error
        // emissions leave the viewer untouched.
        if (file != null && state is LcenState.Content) {
            loadPdf(file)
        }
    }

    private fun loadPdf(file: File) {
        // Pages are swiped, fitted to the view width and spaced by 4, and the viewer opens at
        // index 0, the first page.
        binding.pdfview
            .fromFile(file)
            .enableSwipe(true)
            .pageFitPolicy(FitPolicy.WIDTH)
            .defaultPage(0)
            .spacing(4)
            .load()
    }

    private fun showDocumentOptions() {
        // The tag identifies the bottom sheet in the fragment manager.
        show(createOptionsDialog(), "document_options_dialog")
    }

    private fun createOptionsDialog(): BottomSheetDialogFragment = createBottomSheetDialog {
        positiveButton(
            text = R.string.export_document_action_save,
            icon = R.drawable.icon_save,
            action = { viewModel.onSaveClicked() },
        )
        positiveButton(
            text = R.string.export_document_action_send,
            icon = R.drawable.icon_send,
            action = { viewModel.onSendClicked() },
        )
    }

    private fun shareDocument(file: File, letterSubject: String, letterText: String) {
        // For an applicationId of com.example.app this yields com.example.app.documents.
        // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
        // covers the file's directory.
        val authority = "${globalBuildConfig.applicationId}.documents"
        val documentUri = FileProvider.getUriForFile(requireContext(), authority, file)
        sharePdfFile(documentUri, R.string.export_document_send_via, letterSubject, letterText)
    }

    private fun saveDocument(file: File) {
        // If storage access is already granted, the generated code calls saveToDownloads directly.
        // Otherwise it requests the permission and calls saveToDownloads only after a grant.
        saveToDownloadsWithPermissionCheck(file)
    }

    // Invoked by the generated permissions dispatcher once storage access is granted
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveToDownloads(file: File) {
        // The returned path is the location the file was written to, and it is shown to the user
        // together with the standard Downloads directory name.
        val path = file.saveToDownloads(requireContext())
        val message = getString(R.string.export_document_saved, path, Environment.DIRECTORY_DOWNLOADS)
        showMessage(message)
    }
}
