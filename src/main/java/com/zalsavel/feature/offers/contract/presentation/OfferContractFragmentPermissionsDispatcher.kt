/*
 * Gates saving a contract file behind the write-external-storage permission.
 * saveToDownloadsWithPermissionCheck saves at once when the permission is held. Otherwise it
 * stores a pending request and either shows a rationale or asks the system.
 * onRequestPermissionsResult then handles the matching request code: it grants the pending request
 * or reports denial, and in both cases clears it. The pending request is one file-level value, so
 * a newer check replaces an older one.
 */
@file:JvmName("OfferContractFragmentPermissionsDispatcher")

package com.zalsavel.feature.offers.contract.presentation

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils
import java.io.File

internal const val REQUEST_SAVE_TO_DOWNLOADS: Int = 0

/**
 * Pending request for calling saveToDownloads() once the permission is granted.
 */
private var pendingRequest: GrantableRequest? = null

internal val storagePermissions: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun OfferContractFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVE_TO_DOWNLOADS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            } else {
                // After a denial, no rationale being due means the user chose never ask again, so
                // that case gets its own callback.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
                    onStorageNeverAskAgain()
                } else {
                    onStoragePermissionDenied()
                }
            }
            pendingRequest = null
        }
    }
}

/**
 * Entry point for the [OfferContractFragment] to trigger permission check before calling saveToDownloads
 */
fun OfferContractFragment.saveToDownloadsWithPermissionCheck(file: File) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions)) {
        saveToDownloads(file)
    } else {
        pendingRequest = OfferContractFragmentSaveToDownloadsPermissionRequest(this, file)

        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
            // The rationale callback receives the pending request so the user's choice can
            // continue or cancel it.
            pendingRequest?.let { onStorageShowRationale(it) }
        } else {
            requestPermissions(storagePermissions, REQUEST_SAVE_TO_DOWNLOADS)
        }
    }
}
