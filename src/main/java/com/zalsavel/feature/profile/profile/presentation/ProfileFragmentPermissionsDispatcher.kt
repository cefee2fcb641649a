/*
 * Gates camera capture and gallery picking behind runtime permissions. Each check function runs
 * its action at once if the permission is held. If a rationale should be shown, it hands a
 * PermissionRequest to the fragment's rationale callback. Otherwise it asks the system directly.
 * The fragment must pass the system's answer to onRequestPermissionsResult, which matches the
 * request code back to its flow and either runs the action or reports a never-ask-again or plain
 * denial.
 */
package com.zalsavel.feature.profile.profile.presentation

import android.Manifest

import permissions.dispatcher.PermissionUtils

/**
 * Codes 0 and 1 must stay distinct so each result reaches its own branch.
 */
internal const val REQUEST_CAPTUREPHOTO = 0

internal val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

fun ProfileFragment.capturePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)) {
        capturePhoto()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
        onCameraShowRationale(ProfileFragmentCapturePhotoPermissionRequest(this))
    } else {
        requestPermissions(cameraPermissions, REQUEST_CAPTUREPHOTO)
    }
}

internal const val REQUEST_CHOOSEIMAGEFROMGALLERY = 1

internal val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun ProfileFragment.chooseImageFromGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions)) {
        chooseImageFromGallery()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this,
            *storagePermissions)) {
        onStorageShowRationale(ProfileFragmentChooseImageFromGalleryPermissionRequest(this))
    } else {
        requestPermissions(storagePermissions, REQUEST_CHOOSEIMAGEFROMGALLERY)
    }
}

fun ProfileFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes other than these two are ignored.
    when (requestCode) {
        REQUEST_CAPTUREPHOTO -> {
            // After a refusal, if the system no longer wants a rationale, the user chose not to be
            // asked again; otherwise it is a plain denial.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                capturePhoto()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *cameraPermissions)) {
                onCameraNeverAskAgain()
            } else {
                onCameraPermissionDenied()
            }
        }
        REQUEST_CHOOSEIMAGEFROMGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                chooseImageFromGallery()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *storagePermissions)) {
                onStorageNeverAskAgain()
            } else {
                onStoragePermissionDenied()
            }
        }
    }
}
