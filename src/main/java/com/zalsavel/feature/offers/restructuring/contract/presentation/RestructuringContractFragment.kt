/*
 * Shows a restructuring contract PDF from a view model and lets the user save it to the Downloads
 * folder, behind a write-storage permission check, or share it through a chooser. The view model's
 * state stream turns modal progress on and off, loads the PDF once a file is present and sets the
 * continue button. Its event queue asks the screen to save, send or show the error view. Saving
 * first opens a dialog offering to send, then copies the file, reports where it went and marks the
 * contract saved. viewModel is a lateinit set in installScope, so the back callback and view setup
 * rely on that having run first.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import toothpick.ktp.extension.getInstance
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import com.github.barteksc.pdfviewer.util.FitPolicy
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringWriteStoragePermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentRestructuringContractBinding
import com.zalsavel.feature.offers.restructuring.contract.di.RestructuringContractScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.saveToDownloads
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor

import java.io.File

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates saveToDownloadsWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated methods in this class.
 */
@RuntimePermissions
public class RestructuringContractFragment
@Inject constructor(
    private val scope: RestructuringContractScope,
    private val globalBuildConfig: GlobalBuildConfig
) : BaseFragment(R.layout.fragment_restructuring_contract), RequiringWriteStoragePermission {

    private val binding: FragmentRestructuringContractBinding by viewBinding()

    private lateinit var stateDelegate: ViewStateDelegate

    // Assigned only inside installScope and read by every click, back and state handler.
    internal lateinit var viewModel: RestructuringContractViewModel

    // Built on first access, so it is created only when something first uses it.
    override val permissionsManager: PermissionsManager by androidLazy { PermissionsManager(this) }

    override fun installScope() {
        // Installs the scope with the navigation arguments and resolves the view model from it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back is routed to the view model instead of popping the fragment directly.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.liveState.observe(viewLifecycleOwner) {
            renderState(it)
        }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        toolbar.init(
            title = getString(R.string.offer_restructuring_contract_title),
            iconRes = R.drawable.icon_close,
            tintColor = getColor(R.color.black),
            onNavigationClick = viewModel::closeRequested
        )

        // Content means the PDF preview together with the button row; the error view replaces
        // both.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(documentPreview, containerButtons),
            errorViews = listOf(errorView)
        )

        buttonSave.setOnSingleClickListener(viewModel::onSaveClicked)

        buttonContinue.setOnSingleClickListener(viewModel::onContinueClicked)

        // The error screen's button retries the contract download.
        errorView.setErrorButtonListener(viewModel::downloadContractRequested)
    }

    private fun renderState(viewState: RestructuringContractViewState) = with(binding) {
        setShowModalProgress(viewState.showModalProgress)

        // While the file is null, content or error visibility stays as it was. Each state that
        // carries a file reloads the PDF from page 0, even when only the progress flag changed.
        if (viewState.file != null) {
            stateDelegate.showContent()
            documentPreview.fromFile(viewState.file)
                .enableSwipe(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .defaultPage(0)
                .spacing(4)
                .load()
        }

        // Continue stays hidden until the view model reports the contract as saved, and its text
        // comes from the same flag.
        buttonContinue.isVisible = viewState.isContractSaved

        buttonContinue.text = getString(
            if (viewState.isContractSaved) R.string.offer_contract_continue_button
            else R.string.offer_contract_save_and_continue_button
        )
    }

    // Events not handled here go to BaseFragment.
    override fun onEvent(event: Event) {
        when (event) {
            is SaveDocument -> requestSaveToDownloads(event.file)
            is SendDocument -> shareDocument(event.file)
            is ErrorContract -> stateDelegate.showError()
            else -> super.onEvent(event)
        }
    }

    // Public so the generated permission code can call it. It runs only after the storage
    // permission check passes.
    @NeedsPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public fun saveToDownloads(file: File) {
        // The send dialog is shown before the copy is made, so it appears even while the save is
        // still running.
        showShareDialog()
        // The returned path is shown to the user in the confirmation message.
        val path = file.saveToDownloads(requireContext())
        val message = getString(
            R.string.export_document_saved,
            path,
            Environment.DIRECTORY_DOWNLOADS
        )
        showMessage(message)
        viewModel.setContractSaved()
    }

    private fun requestSaveToDownloads(file: File) {
        // The generated wrapper asks for the permission if needed and calls saveToDownloads only
        // once it is granted.
        saveToDownloadsWithPermissionCheck(file)
    }

    private fun shareDocument(file: File) {
        // FileProvider.getUriForFile throws if no provider is declared with this authority, or if
        // the file lies outside that provider's configured paths.
        val authority = "${globalBuildConfig.applicationId}.documents"

        val uriDocument = FileProvider.getUriForFile(requireContext(), authority, file)

        val subject = getString(R.string.offer_restructuring_contract_title)
        val text = getString(R.string.offer_restructuring_contract_title)

        val shareIntent = Intent().apply {
            // A multi-send action is used even though the stream list holds a single URI.
            action = Intent.ACTION_SEND_MULTIPLE
            type = "application/pdf"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                arrayListOf(
                    uriDocument
                )
            )
            // Without this flag, the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.export_document_send_via)
            )
        )
    }

    private fun showShareDialog() {
        val dialog = createDialog {
            cancelable()
            title(R.string.offer_contract_share_title)
            description(R.string.offer_restructuring_share_text)
            button(R.string.permission_not_now)
            // Only the share button has an action. "Not now" simply closes the dialog.
            button(R.string.offer_contract_share_button, action = { viewModel.onSendClicked() })
        }
        show(dialog, "send_contract_dialog_tag")
    }

    override val navigationArguments: RestructuringContractFragmentArgs by navArgs()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated handler, which calls saveToDownloads or one of the
        // annotated storage callbacks.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    // These overrides only add the dispatcher annotations and delegate to the
    // RequiringWriteStoragePermission defaults.
    @OnShowRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageShowRationale(request: PermissionRequest) {
        super.onStorageShowRationale(request)
    }

    @OnPermissionDenied(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStoragePermissionDenied() {
        super.onStoragePermissionDenied()
    }

    @OnNeverAskAgain(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageNeverAskAgain() {
        super.onStorageNeverAskAgain()
    }
}
