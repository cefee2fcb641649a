/*
 * Runs scanCard only once the CAMERA permission is held. If the permission is already granted,
 * scanCardWithPermissionCheck calls scanCard directly. Otherwise it saves a pending request and
 * either shows a rationale or asks the system with code 0. The fragment must forward its
 * permission results to onRequestPermissionsResult, which grants the saved request or reports
 * never-ask-again or denial.
 */
@file:JvmName("TransferCardToCardFragmentPermissionsDispatcher")

package com.zalsavel.feature.transfercardtocard.presentation.main

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * This is a file-level variable, so all fragment instances share it, and a newer check overwrites
 * an unanswered one.
 */
private var pendingRequest: GrantableRequest? = null

private const val REQUEST_SCANCARD = 0

internal val CAMERA_PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.CAMERA
)

internal fun TransferCardToCardFragment.scanCardWithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *CAMERA_PERMISSIONS)) {
        scanCard(requestCode)
    } else {
        pendingRequest = TransferCardToCardFragmentScanCardPermissionRequest(this, requestCode)
        when {
            PermissionUtils.shouldShowRequestPermissionRationale(this, *CAMERA_PERMISSIONS) -> pendingRequest?.let { onCameraShowRationale(it) }
            else -> requestPermissions(CAMERA_PERMISSIONS, REQUEST_SCANCARD)
        }
    }
}

internal fun TransferCardToCardFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SCANCARD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                                *CAMERA_PERMISSIONS)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraPermissionDenied()
                }
            }
            // The pending request is cleared on every outcome, so a later result cannot grant a
            // stale request.
            pendingRequest = null
        }
    }
}
