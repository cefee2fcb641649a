/*
 * Drives the runtime camera permission flow for AttachCardFragment. scanCardWithPermissionCheck
 * calls scanCard at once when permission is held. Otherwise it shows the rationale or requests the
 * permission with REQUEST_SCANCARD, and onRequestPermissionsResult finishes that request.
 */
@file:JvmName("AttachCardFragmentPermissionsDispatcher")

package com.zalsavel.feature.attached.card.add.presentation

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SCANCARD = 0
internal val PERMISSION_SCANCARD = arrayOf(Manifest.permission.CAMERA)

fun AttachCardFragment.scanCardWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SCANCARD)) {
        scanCard()
    } else {
        // After an earlier refusal, the rationale callback gets a request object instead of the
        // system prompt appearing right away.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCANCARD)) {
            onCameraShowRationale(AttachCardFragmentScanCardPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_SCANCARD, REQUEST_SCANCARD)
        }
    }
}

fun AttachCardFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SCANCARD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                scanCard()
            } else {
                // After a refusal, no rationale means the user chose not to be asked again;
                // otherwise it is a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCANCARD)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraPermissionDenied()
                }
            }
        }
    }
}
