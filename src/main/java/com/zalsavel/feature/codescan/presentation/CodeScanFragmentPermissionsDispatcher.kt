/*
 * Gates camera start-up and gallery loading on runtime permissions for CodeScanFragment. Each
 * WithPermissionCheck function runs its action at once if the permission is granted. If the system
 * says to explain first, it hands a rationale request to the fragment, and otherwise it asks the
 * system directly. Results come back through onRequestPermissionsResult, which matches them by
 * request code and then runs the action or one of the denial callbacks.
 */
@file:JvmName("CodeScanFragmentPermissionsDispatcher")

package com.zalsavel.feature.codescan.presentation

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * These codes tell the two flows apart when results arrive, so they must stay distinct.
 */
internal const val REQUEST_INIT_FOTOAPPARAT = 0
internal const val REQUEST_LOAD_IMAGE_FROM_GALLERY = 1
internal val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
internal val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

internal fun CodeScanFragment.initFotoapparatWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *CAMERA_PERMISSIONS)) {
        initFotoapparat()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
        onCameraShowRationale(CodeScanFragmentInitFotoapparatPermissionRequest(this))
    } else {
        requestPermissions(CAMERA_PERMISSIONS, REQUEST_INIT_FOTOAPPARAT)
    }
}

internal fun CodeScanFragment.loadImageFromGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *STORAGE_PERMISSIONS)) {
        loadImageFromGallery()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
        onStorageShowRationale(CodeScanFragmentLoadImageFromGalleryPermissionRequest(this))
    } else {
        requestPermissions(STORAGE_PERMISSIONS, REQUEST_LOAD_IMAGE_FROM_GALLERY)
    }
}

internal fun CodeScanFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // A request code matching neither flow falls through with no action.
    when (requestCode) {
        REQUEST_INIT_FOTOAPPARAT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initFotoapparat()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS)) {
                onCameraNeverAskAgain()
            } else {
                onCameraPermissionDenied()
            }
        }
        REQUEST_LOAD_IMAGE_FROM_GALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                loadImageFromGallery()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
                onStorageNeverAskAgain()
            } else {
                onStoragePermissionDenied()
            }
        }
    }
}
