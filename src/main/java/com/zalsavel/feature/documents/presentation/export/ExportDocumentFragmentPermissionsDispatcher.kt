/*
 * Puts saving a file to Downloads behind the write-external-storage permission, sharing one
 * module-level pendingRequest between the check and the result callback. If the permission is
 * held, the save runs at once; otherwise a request holding the file is stored, and either the
 * rationale is shown or the system dialog opens. The fragment must pass its permission result to
 * onRequestPermissionsResult, which clears the pending request after handling it.
 */
package com.zalsavel.feature.documents.presentation.export

import java.io.File
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private var pendingRequest: GrantableRequest? = null

internal val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun ExportDocumentFragment.saveToDownloadsWithPermissionCheck(file: File) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissions)) {
        saveToDownloads(file)
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
        pendingRequest = ExportDocumentFragmentSaveToDownloadsPermissionRequest(this, file)
        pendingRequest?.let { onStorageShowRationale(it) }
    } else {
        pendingRequest = ExportDocumentFragmentSaveToDownloadsPermissionRequest(this, file)
        requestPermissions(permissions, REQUEST_SAVETODOWNLOADS)
    }
}

fun ExportDocumentFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVETODOWNLOADS -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> pendingRequest?.grant()
                // After a refusal, a false rationale flag means the user chose not to be asked
                // again.
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions) -> onStorageNeverAskAgain()
                else -> onStoragePermissionDenied()
            }
            pendingRequest = null
        }
    }
}

/**
 * Request code 0 matches the dialog's result to this save request.
 */
internal const val REQUEST_SAVETODOWNLOADS = 0
