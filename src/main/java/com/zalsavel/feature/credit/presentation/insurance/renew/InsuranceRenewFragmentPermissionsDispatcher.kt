/*
 * Routes three fragment actions (document chooser, gallery chooser and photo) through runtime
 * permission checks. Each WithPermissionCheck call runs its action at once when the permission is
 * already held. Otherwise it either hands a PermissionRequest to the fragment's rationale handler
 * or asks the system directly. The system's answer must be passed back through
 * onRequestPermissionsResult with the same request code. That function then runs the action or
 * calls the matching denial or never-ask-again handler.
 */
@file:JvmName("InsuranceRenewFragmentPermissionsDispatcher")

package com.zalsavel.feature.credit.presentation.insurance.renew

import permissions.dispatcher.PermissionUtils

/**
 * These request codes tell the three flows apart in onRequestPermissionsResult, so they must stay
 * distinct from one another.
 */
internal const val REQUEST_OPEN_DOC_CHOOSER_PERMISSION = 0
internal const val REQUEST_OPEN_GALLERY_CHOOSER_PERMISSION = 1
internal const val REQUEST_TAKE_PHOTO = 2

/**
 * Both storage flows ask for the same READ_EXTERNAL_STORAGE permission, so a grant for one flow
 * also satisfies the other flow's hasSelfPermissions check.
 */
internal val docChooserPermissions: Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
internal val galleryChooserPermissions: Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
internal val cameraPermissions: Array<String> = arrayOf("android.permission.CAMERA")

/**
 * Request codes other than the three listed here are ignored.
 */
fun InsuranceRenewFragment.`onRequestPermissionsResult`(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPEN_DOC_CHOOSER_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openDocChooser()
            } else {
                // After a denial, a false rationale flag is taken to mean the user chose never ask
                // again, which leads to storageOnNeverAskAgain; a true flag means a plain denial,
                // which leads to onStorageDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *docChooserPermissions)) {
                    storageOnNeverAskAgain()
                } else {
                    onStorageDenied()
                }
            }
        }
        REQUEST_OPEN_GALLERY_CHOOSER_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openGalleryChooser()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *galleryChooserPermissions)) {
                    storageOnNeverAskAgain()
                } else {
                    onStorageDenied()
                }
            }
        }
        REQUEST_TAKE_PHOTO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                takePhoto()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
                    cameraOnNeverAskAgain()
                } else {
                    onCameraDenied()
                }
            }
        }
    }
}

fun InsuranceRenewFragment.openDocChooserWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *docChooserPermissions)) {
        openDocChooser()
    } else {
        when {
            // When a rationale should be shown, the system dialog is put off: the fragment
            // receives a request object and calls its proceed or cancel later.
            PermissionUtils.shouldShowRequestPermissionRationale(this, *docChooserPermissions) ->
                onStorageShowRationale(InsuranceRenewFragmentOpenDocChooserPermissionRequest(this))
            else -> requestPermissions(docChooserPermissions, REQUEST_OPEN_DOC_CHOOSER_PERMISSION)
        }
    }
}

fun InsuranceRenewFragment.openGalleryChooserWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *galleryChooserPermissions)) {
        openGalleryChooser()
    } else {
        when {
            PermissionUtils.shouldShowRequestPermissionRationale(this, *galleryChooserPermissions) ->
                onStorageShowRationale(InsuranceRenewFragmentOpenGalleryChooserPermissionRequest(this))
            else -> requestPermissions(galleryChooserPermissions, REQUEST_OPEN_GALLERY_CHOOSER_PERMISSION)
        }
    }
}

/**
 * Follows the storage flows but uses the camera permission and its own rationale, denial and
 * never-ask-again handlers.
 */
fun InsuranceRenewFragment.takePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)) {
        takePhoto()
    } else {
        when {
            PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions) ->
                onCameraShowRationale(InsuranceRenewFragmentTakePhotoPermissionRequest(this))
            else -> requestPermissions(cameraPermissions, REQUEST_TAKE_PHOTO)
        }
    }
}
