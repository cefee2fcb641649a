/*
 * Saves a file to downloads only when write-external-storage permission is granted. If the
 * permission is already held, the save runs at once. Otherwise a pending request is stored and the
 * system is asked with request code 0, and the fragment must pass its result to the handler below.
 */
@file:JvmName("StateEmployeeReferenceExportFragmentPermissionsDispatcher")

package com.zalsavel.feature.stateemployee.presentation.references

import android.Manifest
import java.io.File
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * File-level, so all fragment instances share it; a new request replaces any earlier one still
 * waiting.
 */
private var pendingRequest: GrantableRequest? = null

internal val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun StateEmployeeReferenceExportFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        0 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            }
            // Cleared on grant and on denial alike, so a later result cannot replay an old save.
            pendingRequest = null
        }
    }
}

fun StateEmployeeReferenceExportFragment.saveToDownloadsWithPermissionCheck(file: File) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissions)) {
        saveToDownloads(file)
    } else {
        pendingRequest = StateEmployeeReferenceExportFragmentSaveToDownloadsPermissionRequest(this, file)
        requestPermissions(permissions, 0)
    }
}
