/*
 * Drives the code scan screen from CodeScanViewModel, taken from the scope installed with the
 * fragment arguments. onViewCreated wires the buttons and observes state and events. It then asks
 * for the detector type, starts a first attempt through retryRequested and goes through the camera
 * permission check. A gallery pick is event-driven: StartImageChooser leads to the storage
 * permission check, the system chooser and onActivityResult, which reports the chosen picture or
 * its discard. Leaving the view stops detection.
 */
package com.zalsavel.feature.codescan.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringCameraPermission
import com.zalsavel.base.presentation.permissions.RequiringReadStoragePermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.codescan.R
import com.zalsavel.feature.codescan.databinding.FragmentCodeScanBinding
import com.zalsavel.feature.codescan.di.CodeScanScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import javax.inject.Inject

/**
 * The code scan screen: the camera preview under the scan frame, the flash and gallery buttons and
 * the error panel. Camera and storage permissions go through CodeScanFragmentPermissionsDispatcher;
 * a picture chosen in the gallery is handed to the view model's detector.
 */
internal class CodeScanFragment @Inject constructor(
    private val scope: CodeScanScope
) : BaseFragment(R.layout.fragment_code_scan), RequiringCameraPermission, RequiringReadStoragePermission {

    private val binding: FragmentCodeScanBinding by viewBinding()

    /**
     * Lazily built; the camera and storage permission interfaces require this property.
     */
    override val permissionsManager: PermissionsManager by androidLazy {
        PermissionsManager(this)
    }

    /**
     * Parsed lazily; installScope parses the arguments again itself rather than reading this
     * property.
     */
    override val navigationArguments by androidLazy { CodeScanFragmentArgs.fromBundle(requireArguments()) }

    private lateinit var viewModel: CodeScanViewModel

    override fun installScope() {
        scope.install(this, CodeScanFragmentArgs.fromBundle(requireArguments())) {
            viewModel = getInstance(CodeScanViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            iconBack.setOnClickListener { viewModel.navigateBackRequested() }
            iconFlash.setOnClickListener { viewModel.toggleFlashRequested() }
            iconGallery.setOnClickListener { viewModel.loadImageFromGalleryRequested() }
            // The back icon on the error panel leads to the same view model call as the main one.
            containerError.errorIconBack.setOnClickListener { viewModel.navigateBackRequested() }
            containerError.containerRepeatButton.setOnClickListener { viewModel.retryRequested() }
            containerError.containerSearchButton.setOnClickListener { viewModel.providerSearchRequested() }
            containerError.containerPayByRequisites.setOnClickListener { viewModel.transferByRequisitesRequested() }
        }
        viewModel.getLiveState().observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
        // Detector type is requested before the first retry; the permission check comes last.
        viewModel.detectorTypeRequested()
        viewModel.retryRequested()
        initFotoapparatWithPermissionCheck()
    }

    private fun renderState(state: CodeScanViewState) {
        with(binding) {
            // The scan mode is copied to the overlay; a null detector type leaves the debug label
            // empty.
            overlayView.overlayMode = state.scanMode
            iconFlash.isSelected = state.showFlash
            containerError.isVisible = state.isErrorVisible
            textDebugDetectorType.isVisible = state.detectorState.showDebugDetectorTypeLabel
            textDebugDetectorType.text = state.detectorState.selectedDetectorType?.name.orEmpty()
        }
        // Modal progress is left to the base fragment.
        setShowModalProgress(state.showModalProgress)
    }

    override fun onEvent(event: Event) {
        // The base fragment handles the common events first; StartImageChooser additionally opens
        // the gallery behind the storage permission check.
        super.onEvent(event)
        if (event is StartImageChooser) loadImageFromGalleryWithPermissionCheck()
    }

    /** Called once the camera permission is granted: the preview shows in the camera view (no camera runs here). */
    fun initFotoapparat() {
        binding.cameraView.isVisible = true
    }

    fun loadImageFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes stop after the base class.
        if (requestCode != REQUEST_PICK_IMAGE) return
        val uri = data?.data
        // Only RESULT_OK with a URI counts as a choice; a cancelled chooser, or OK without data,
        // is reported as discarded.
        if (resultCode == Activity.RESULT_OK && uri != null) {
            viewModel.onImageChosen(uri)
        } else {
            viewModel.onImageDiscarded()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results go on to the two-argument overload together with the request code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroyView() {
        // Detection stops before super, while the view still exists.
        viewModel.stopDetectionRequested()
        super.onDestroyView()
    }

    private companion object {
        /**
         * Matched in onActivityResult to tell the gallery result apart from other requests.
         */
        const val REQUEST_PICK_IMAGE = 2
    }
}
