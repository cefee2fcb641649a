/*
 * Runs a save-to-downloads action only once write-storage permission is granted. The check
 * function saves at once when granted; otherwise it stores a pending request in file-level state
 * and either shows a rationale or asks the system. The result handler then grants the pending
 * request or reports denial, and clears it.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import java.io.File

internal val PERMISSION_SAVETODOWNLOADS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

private const val REQUEST_SAVETODOWNLOADS = 2

/**
 * Shared by every fragment instance; a newer check replaces an older pending request.
 */
private var pendingRequest: GrantableRequest? = null

fun RestructuringContractFragment.saveToDownloadsWithPermissionCheck(file: File) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SAVETODOWNLOADS)) {
        saveToDownloads(file)
    } else {
        pendingRequest = RestructuringContractFragmentSaveToDownloadsPermissionRequest(this, file)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SAVETODOWNLOADS)) {
            pendingRequest?.let { onStorageShowRationale(it) }
        } else {
            requestPermissions(PERMISSION_SAVETODOWNLOADS, REQUEST_SAVETODOWNLOADS)
        }
    }
}

fun RestructuringContractFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVETODOWNLOADS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            } else {
                // The code treats a missing rationale after denial as never-ask-again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SAVETODOWNLOADS)) {
                    onStorageNeverAskAgain()
                } else {
                    onStoragePermissionDenied()
                }
            }
            pendingRequest = null
        }
    }
}
