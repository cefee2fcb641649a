/*
 * Gates the two card scans behind the camera permission. A WithPermissionCheck call scans at once
 * if the permission is granted. Otherwise it shows a rationale with a request object, or asks the
 * system directly. The system's answer comes back through onRequestPermissionsResult, and the
 * request code selects which scan to resume or which denial handler to call.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import permissions.dispatcher.PermissionUtils

/**
 * Distinct request codes let the result handler tell a destination-card scan (4) from a
 * source-card scan (5). Both ask for the same camera permission.
 */
internal const val REQUEST_SCANDESTINATIONCARD = 4

internal val PERMISSION_SCANDESTINATIONCARD = arrayOf("android.permission.CAMERA")

internal const val REQUEST_SCANSOURCECARD = 5

internal val PERMISSION_SCANSOURCECARD = arrayOf("android.permission.CAMERA")

/**
 * Request codes other than 4 and 5 fall through and are ignored.
 */
fun TransferUnauthFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SCANDESTINATIONCARD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                scanDestinationCard()
            } else {
                // A denial that no longer needs a rationale means the user chose not to be asked
                // again. That goes to onCameraNeverAskAgain, and an ordinary denial goes to
                // onCameraPermissionDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCANDESTINATIONCARD)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraPermissionDenied()
                }
            }
        }
        REQUEST_SCANSOURCECARD -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                scanSourceCard()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCANSOURCECARD)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraPermissionDenied()
                }
            }
        }
    }
}

fun TransferUnauthFragment.scanDestinationCardWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SCANDESTINATIONCARD)) {
        scanDestinationCard()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCANDESTINATIONCARD)) {
        // The rationale gets a request object whose proceed asks the system again with code 4 and
        // whose cancel reports a denial.
        onCameraShowRationale(TransferUnauthFragmentScanDestinationCardPermissionRequest(this))
    } else {
        // The answer arrives later in onRequestPermissionsResult under code 4.
        requestPermissions(PERMISSION_SCANDESTINATIONCARD, REQUEST_SCANDESTINATIONCARD)
    }
}

fun TransferUnauthFragment.scanSourceCardWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SCANSOURCECARD)) {
        scanSourceCard()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SCANSOURCECARD)) {
        // Same flow as the destination scan, but the proceed path uses code 5.
        onCameraShowRationale(TransferUnauthFragmentScanSourceCardPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_SCANSOURCECARD, REQUEST_SCANSOURCECARD)
    }
}
