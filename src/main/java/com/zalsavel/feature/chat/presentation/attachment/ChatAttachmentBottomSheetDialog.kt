/*
 * Presents a bottom sheet where the user picks a photo from the device, takes one with the camera
 * or opens the gallery, with each action gated behind a runtime permission handled by
 * PermissionsDispatcher. The view model drives everything: its view state feeds the photo list and
 * its event queue feeds the error dialogs. Photo taps, button presses, permission outcomes,
 * activity results and saved state all flow back into it. Storage access is requested
 * automatically once the view exists, and refusals report storagePermissionDeclined.
 */
package com.zalsavel.feature.chat.presentation.attachment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.databinding.FragmentAttachmentBinding
import com.zalsavel.feature.chat.di.ChatAttachmentScope
import com.zalsavel.feature.chat.presentation.attachment.view.showNeverAskAgainDialog
import com.zalsavel.feature.chat.presentation.attachment.view.showRationaleDialog
import com.zalsavel.library.presentation.extensions.delayed
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The constructor takes an injected scope, so instances have to come from a fragment factory that
 * can supply it, as show does.
 */
@RuntimePermissions
class ChatAttachmentBottomSheetDialog @Inject constructor(
    private val scope: ChatAttachmentScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_attachment) {
    private val binding by ViewBindingDelegate(this, FragmentAttachmentBinding::class) { view }

    /**
     * Assigned only in installScope, and any earlier read throws, so onCreate's restore path
     * relies on the scope being installed before it.
     */
    private lateinit var viewModel: ChatAttachmentViewModel

    /**
     * The lambda defers reading viewModel until a photo is tapped, so constructing the fragment
     * does not need it yet.
     */
    private val photoController = ChatAttachPhotoController { photoId: String -> viewModel.onSmallPhotoClick(photoId) }

    private fun initList() {
        binding.recycler.apply {
            isVerticalScrollBarEnabled = true

            layoutManager = object : LinearLayoutManager(context) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }

            setController(photoController)
        }
    }

    /**
     * Called on every view-state emission; only the photos state is used, and it is handed whole
     * to the controller each time.
     */
    private fun renderState(state: AttachmentViewState) {
        photoController.setData(state.photosLcenState)
    }

    private fun showLimitError(limit: Long) {
        showAlertDialog(
            R.string.chat_attachment_dialog_title_error,
            getString(R.string.chat_attachment_dialog_error_picture_limit, limit)
        )
    }

    private fun showFormatError() {
        showAlertDialog(
            R.string.chat_attachment_dialog_title_error,
            getString(R.string.chat_attachment_dialog_error_picture_format)
        )
    }

    /**
     * The buttons call the permission-checking wrappers rather than makePhoto or openGallery
     * directly, so each action runs only once the needed permission is held.
     */
    private fun initViews() {

        with(binding) {
            initList()

            textButtonCamera.setOnSingleClickListener {
                makePhotoWithPermissionCheck()
            }
            textButtonGallery.setOnSingleClickListener {
                openGalleryWithPermissionCheck()
            }
        }
    }

    /**
     * The pending request is passed on so the dialog can call proceed or cancel on it.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    internal fun onCameraShowRationale(request: PermissionRequest) {
        showRationaleDialog(
            R.string.chat_attachment_permission_camera_rationale_title,
            R.string.chat_attachment_permission_camera_rationale_text,
            request
        )
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    internal fun cameraOnNeverAskAgain() {
        showNeverAskAgainDialog(
            R.string.chat_attachment_permission_camera_never_ask_again_title,
            R.string.chat_attachment_permission_camera_never_ask_again_text
        )
    }

    /**
     * Runs only once storage access is held, and is reached through the delayed call in
     * onViewCreated.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun loadPhotos() {
        viewModel.loadPhotosRequested()
    }

    /**
     * The view model hears of the decline before the dialog shows, so it is told even if the user
     * then chooses to proceed.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun onStorageShowRationale(request: PermissionRequest) {
        // user has declined storage
        viewModel.storagePermissionDeclined()

        showRationaleDialog(
            R.string.chat_attachment_permission_file_rationale_title,
            R.string.chat_attachment_permission_file_rationale_text,
            request
        )
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun storageOnNeverAskAgain() {
        // user has declined storage
        viewModel.storagePermissionDeclined()

        showNeverAskAgainDialog(
            R.string.chat_attachment_permission_file_never_ask_again_title,
            R.string.chat_attachment_permission_file_never_ask_again_text
        )
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun onStorageDenied() {
        // user has declined storage
        viewModel.storagePermissionDeclined()
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(ChatAttachmentViewModel::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores only when a bundle exists, which is the same bundle onSaveInstanceState filled
        // after the view model wrote into it.
        if (savedInstanceState != null) viewModel.onRestoreState(savedInstanceState)
    }

    /**
     * Views and the list controller are set up before observing, so the first state emission finds
     * the controller attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, Observer { renderState(it) })

        // request storage permission and load photos after a short delay
        delayed(100) {
            loadPhotosWithPermissionCheck()
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    internal fun makePhoto() = viewModel.openCameraRequested()

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun openGallery() = viewModel.openGalleryRequested()

    override fun onEvent(event: Event) {
        when (event) {
            is AttachmentEvent.ShowLimitError -> showLimitError(event.limit)
            is AttachmentEvent.ShowUnsupportedFileError -> showFormatError()
            else -> super.onEvent(event)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to PermissionsDispatcher, which matches the request code (0, 1 or 2 in
        // the request classes) and calls the granted, denied or never-ask-again method.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        /**
         * These activity request codes stay apart from the 0, 1 and 2 used for permission
         * requests.
         */
        const val CAMERA_CODE = 101
        const val GALLERY_CODE = 102
        const val GALLERY_TEMP_CODE = 103

        const val PHOTO_RESULT = "PhotoResult"

        /**
         * Creates the dialog through the child manager's fragment factory so the injected
         * constructor is used, and sets the caller as target with requestCode. It then shows the
         * dialog on the caller's parent manager under a fixed tag.
         */
        fun show(parentFragment: Fragment, requestCode: Int) = (parentFragment.childFragmentManager.fragmentFactory
            .instantiate(parentFragment.requireContext().classLoader, ChatAttachmentBottomSheetDialog::class.java.name)
                as ChatAttachmentBottomSheetDialog)
            .also { it.setTargetFragment(parentFragment, requestCode) }
            .show(parentFragment.parentFragmentManager, "AttachBottomSheetDialog")
    }
}
