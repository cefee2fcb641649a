/*
 * Wraps the dialog's photo-loading, camera and gallery actions in runtime permission checks, and
 * routes permission results back to them. Each check method runs its action at once if the
 * permission is held, asks the dialog to show a rationale if the system says one should be shown,
 * and otherwise requests the permission with its own request code. onRequestPermissionsResult must
 * receive the platform callback so a grant resumes the pending action. Photo loading and the
 * gallery share the storage permission, so both report denial through the same storage callbacks.
 */
package com.zalsavel.feature.chat.presentation.attachment

import permissions.dispatcher.PermissionUtils

internal val storagePermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

/**
 * Request codes let onRequestPermissionsResult tell the three flows apart; they must stay
 * distinct.
 */
private const val LoadPhotosPermissionRequest = 0

internal val cameraPermissions = arrayOf("android.permission.CAMERA")

private const val MakePhotoPermissionRequest = 1

internal val galleryPermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

private const val OpenGalleryPermissionRequest = 2

/**
 * The rationale object passed to onStorageShowRationale carries this dialog so the request can be
 * resumed after the user reads the explanation.
 */
fun ChatAttachmentBottomSheetDialog.loadPhotosWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions)) {
        loadPhotos()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
        onStorageShowRationale(ChatAttachmentBottomSheetDialogLoadPhotosPermissionRequest(this))
    } else {
        requestPermissions(storagePermissions, LoadPhotosPermissionRequest)
    }
}

fun ChatAttachmentBottomSheetDialog.makePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)) {
        makePhoto()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
        onCameraShowRationale(ChatAttachmentBottomSheetDialogMakePhotoPermissionRequest(this))
    } else {
        requestPermissions(cameraPermissions, MakePhotoPermissionRequest)
    }
}

/**
 * Unknown request codes fall into the empty else branch and are ignored.
 */
fun ChatAttachmentBottomSheetDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        LoadPhotosPermissionRequest -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                loadPhotos()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                storageOnNeverAskAgain()
            } else {
                onStorageDenied()
            }
        }
        MakePhotoPermissionRequest -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                makePhoto()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
                cameraOnNeverAskAgain()
            }
        }
        OpenGalleryPermissionRequest -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openGallery()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *galleryPermissions)) {
                storageOnNeverAskAgain()
            } else {
                onStorageDenied()
            }
        }
        else -> {
        }
    }
}

fun ChatAttachmentBottomSheetDialog.openGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *galleryPermissions)) {
        openGallery()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *galleryPermissions)) {
        onStorageShowRationale(ChatAttachmentBottomSheetDialogOpenGalleryPermissionRequest(this))
    } else {
        requestPermissions(galleryPermissions, OpenGalleryPermissionRequest)
    }
}
