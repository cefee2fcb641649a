/*
 * Lets the user renew or change a credit insurance by attaching documents from the file picker,
 * the gallery or the camera, and then sending them. The fragment binds view-model LiveData to the
 * toolbar title, three document labels, the send button and a modal progress. A ShowDialogEvent
 * from the view model opens a bottom sheet of sources. Each source passes through a
 * PermissionsDispatcher permission check, then starts an activity for a result, and
 * onActivityResult passes the picked file or taken photo back to the view model. The view model
 * must be set in installScope before onViewCreated reads it.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentInsuranceRenewBinding
import com.zalsavel.feature.credit.di.InsuranceRenewScope
import com.zalsavel.feature.credit.presentation.extensions.createFileChooserBottomSheetDialog
import com.zalsavel.feature.credit.presentation.extensions.showNeverAskAgainDialog
import com.zalsavel.feature.credit.presentation.extensions.showRationaleDialog
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject

@RuntimePermissions
class InsuranceRenewFragment @Inject constructor(
    private val scope: InsuranceRenewScope,
    private val fileManager: FileManager,
    private val fileCache: FileCache
) : BaseFragment(R.layout.fragment_insurance_renew) {

    override val navigationArguments by navArgs<InsuranceRenewFragmentArgs>()
    /**
     * Lateinit: it is only assigned inside the installScope block, so it must not be touched
     * before the scope is installed.
     */
    private lateinit var viewModel: InsuranceRenewViewModel
    private val binding by ViewBindingDelegate(this, FragmentInsuranceRenewBinding::class) { view }

    /**
     * Installs the DI scope with the navigation arguments, then takes the view model from that
     * scope.
     */
    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(InsuranceRenewViewModel::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Only LcenState.Loading shows the modal progress; every other state hides it.
        viewModel.getLcenState().observe(viewLifecycleOwner) { updateLoadingState(it) }
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.getWithDocsChange().observe(viewLifecycleOwner) { updateDocVisibility(it) }
        viewModel.getSendButton().observe(viewLifecycleOwner) { setSendButtonState(it) }
        viewModel.getDocReceipt().observe(viewLifecycleOwner) { setDocReceiptState(it) }
        viewModel.getDocInsurance().observe(viewLifecycleOwner) { setDocInsuranceState(it) }
        viewModel.getDocSchedule().observe(viewLifecycleOwner) { setDocScheduleState(it) }
    }

    /**
     * A ShowDialogEvent opens the source chooser, and all other events fall through to
     * BaseFragment handling.
     */
    override fun onEvent(event: Event) {
        if (event is ShowDialogEvent) {
            showFileChooserDialog()
        } else super.onEvent(event)
    }

    private fun showFileChooserDialog() {
        // The four lambdas are, in order, documents, gallery, camera and cancel. The first three
        // go through the PermissionsDispatcher *WithPermissionCheck helpers, so each chooser opens
        // only once its permission is granted.
        show(
            requireActivity().createFileChooserBottomSheetDialog(
                { openDocChooserWithPermissionCheck() },
                { openGalleryChooserWithPermissionCheck() },
                { takePhotoWithPermissionCheck() },
                { viewModel.handleUserActionCancelled() }
            ),
            "insurance_dialog"
        )
    }

    private fun initViews() {
        with(binding) {
            buttonSend.clickListener = { viewModel.handleSendButtonClick() }
            textLabelDocReceipt.setOnSingleClickListener { viewModel.handleReceiptDocClick() }
            textLabelDocInsurance.setOnSingleClickListener { viewModel.handleInsuranceDocClick() }
            textLabelDocSchedule.setOnSingleClickListener { viewModel.handleScheduleDocClick() }
        }
    }

    /**
     * When isWithDocsChange is false, only the receipt label stays visible and the title becomes
     * the renew title. When it is true, the insurance and schedule labels are shown as well, under
     * the change title.
     */
    private fun updateDocVisibility(isWithDocsChange: Boolean) {
        with(binding) {
            updateTitle(isWithDocsChange)
            textLabelDocInsurance.visibility = if (isWithDocsChange) View.VISIBLE else View.GONE
            textLabelDocSchedule.visibility = if (isWithDocsChange) View.VISIBLE else View.GONE
        }
    }

    private fun setSendButtonState(state: ActionButtonViewState) {
        binding.buttonSend.setState(state)
    }

    private fun setDocScheduleState(state: TextLabelViewState) {
        binding.textLabelDocSchedule.setState(state)
    }

    private fun setDocReceiptState(state: TextLabelViewState) {
        binding.textLabelDocReceipt.setState(state)
    }

    private fun setDocInsuranceState(state: TextLabelViewState) {
        binding.textLabelDocInsurance.setState(state)
    }

    /**
     * Request codes route the result. Any result other than RESULT_OK counts as a user cancel. An
     * OK result with null data returns early, without telling the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_RESULT -> {
                    // No data is read here: the target file was given to the view model in
                    // createPhotoFileAndLaunchCamera, and the camera wrote into its URI through
                    // EXTRA_OUTPUT.
                    viewModel.handlePhotoTook()
                }
                GALLERY_RESULT -> {
                    // A gallery URI is resolved to a path through FileManager.
                    data?.data?.let { uri ->
                        viewModel.handleFilePicked(fileManager.getPathForUri(uri))
                    } ?: return
                }
                DOCUMENTS_RESULT -> {
                    // A document URI is first copied through FileCache, and the view model gets
                    // the cached result in the callback.
                    data?.data?.let { uri ->
                        fileCache.cacheThis(uri) {
                            viewModel.handleFilePicked(it)
                        }
                    } ?: return
                }
            }
        } else {
            viewModel.handleUserActionCancelled()
        }
    }

    private fun updateLoadingState(state: LcenState<Unit>) {
        setShowModalProgress(state is LcenState.Loading)
    }

    /**
     * The file is registered with the view model before the camera starts, so that a CAMERA_RESULT
     * can be matched to it. If createImageFile returns null, no camera is launched and the view
     * model is not notified.
     */
    private fun createPhotoFileAndLaunchCamera() {
        fileManager.createImageFile()?.let {
            viewModel.handlePhotoFileCreated(it)
            launchCamera(fileManager.getUriForFile(it))
        }
    }

    private fun updateTitle(isWithDocsChange: Boolean) {
        val title = if (isWithDocsChange) {
            R.string.credit_insurance_change_title
        } else R.string.credit_insurance_renew_title
        // Runs on every isWithDocsChange emission, and re-initialises the toolbar with the chosen
        // title, the back icon and the primary text colour.
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            getString(title),
            R.drawable.icon_back,
            getColorFromAttr(R.attr.color_text_primary)
        )
    }

    private fun launchCamera(uri: Uri) {
        // If no activity resolves ACTION_IMAGE_CAPTURE, nothing is started and no result will
        // arrive.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                startActivityForResult(takePictureIntent, CAMERA_RESULT)
            }
        }
    }

    /**
     * PermissionsDispatcher calls this only when CAMERA is granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    internal fun takePhoto() {
        createPhotoFileAndLaunchCamera()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    internal fun cameraOnNeverAskAgain() {
        showNeverAskAgainDialog(
            R.string.credit_insurance_permission_camera_title,
            R.string.credit_insurance_permission_camera_text
        )
    }

    /**
     * A plain denial shows the same dialog as never-ask-again.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    internal fun onCameraDenied() {
        cameraOnNeverAskAgain()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    internal fun onCameraShowRationale(request: PermissionRequest) {
        // The PermissionRequest is passed on so that the rationale dialog can proceed with the
        // request or cancel it.
        showRationaleDialog(
            R.string.credit_insurance_permission_camera_title,
            R.string.credit_insurance_permission_camera_text,
            request
        )
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun openGalleryChooser() {
        launchChooser(getString(R.string.choose_from_gallery), Intent.ACTION_PICK, GALLERY_RESULT)
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun openDocChooser() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).also { documentIntent ->
            documentIntent.type = "*/*"
            documentIntent.resolveActivity(requireActivity().packageManager)?.also {
                startActivityForResult(Intent.createChooser(documentIntent, ""), DOCUMENTS_RESULT)
            }
        }
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun storageOnNeverAskAgain() {
        showNeverAskAgainDialog(
            R.string.credit_insurance_permission_file_title,
            R.string.credit_insurance_permission_file_text
        )
    }

    /**
     * As with the camera, a storage denial reuses the never-ask-again dialog.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun onStorageDenied() {
        storageOnNeverAskAgain()
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    internal fun onStorageShowRationale(request: PermissionRequest) {
        showRationaleDialog(
            R.string.credit_insurance_permission_file_title,
            R.string.credit_insurance_permission_file_text,
            request
        )
    }

    /**
     * Builds an intent with the given action on the external images collection and wraps it in
     * ACTION_CHOOSER under the given title. The inner intent is checked with resolveActivity,
     * because a chooser intent says nothing about whether any app can handle the pick. With
     * GALLERY_RESULT, for example, the outcome returns to onActivityResult under code 101.
     */
    private fun launchChooser(title: String, uriLocation: String, openType: Int) {
        val selectIntent = Intent(
            uriLocation,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, selectIntent)
        chooser.putExtra(Intent.EXTRA_TITLE, title)
        selectIntent.resolveActivity(requireActivity().packageManager)?.let {
            startActivityForResult(chooser, openType)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the PermissionsDispatcher handler, which calls the matching
        // @NeedsPermission, denied or never-ask-again method.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Request codes are kept distinct so that onActivityResult can tell the three sources apart.
     */
    companion object {
        private const val CAMERA_RESULT = 103
        private const val GALLERY_RESULT = 101
        private const val DOCUMENTS_RESULT = 102
    }
}
