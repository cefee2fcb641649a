/*
 * Routes the storage-permission flow for saving a contract file to downloads. A save request
 * either runs at once, shows a rationale, or asks the system for the permission. The last two park
 * the request in a shared pendingRequest. The permission-result handler later grants that request,
 * reports never-ask-again, or reports denial, then clears it.
 */
@file:JvmName("OfferRefinanceContractFragmentPermissionsDispatcher")

package com.zalsavel.feature.offers.refinance.contract.presentation

import android.Manifest
import java.io.File
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_STORAGE = 1

private const val PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

/**
 * File-level state that holds at most one waiting request, so a second save before a result
 * replaces the first file.
 */
private var pendingRequest: GrantableRequest? = null

internal fun OfferRefinanceContractFragment.saveToDownloadsWithPermissionCheck(file: File) {
    val hasPermission = PermissionUtils.hasSelfPermissions(requireActivity(),
      *storagePermissions)
    // With the permission held, the file is saved with no prompt. Otherwise a rationale is shown
    // when the system asks for one, and only then is the request code sent.
    when {
        hasPermission -> saveToDownloads(file)
        PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions) -> {
            pendingRequest = OfferRefinanceContractFragmentSaveToDownloadsPermissionRequest(this, file)
            // pendingRequest was assigned on the line above, so the elvis return only satisfies
            // the nullable type.
            onStorageShowRationale(pendingRequest ?: return)
        }
        else -> {
            pendingRequest = OfferRefinanceContractFragmentSaveToDownloadsPermissionRequest(this, file)
            requestPermissions(storagePermissions, REQUEST_STORAGE)
        }
    }
}

internal fun OfferRefinanceContractFragment.onRequestPermissionsResult(requestCode: Int,
    grantResults: IntArray) {
    // Results for any other request code are ignored and leave pendingRequest untouched.
    when (requestCode) {
        REQUEST_STORAGE -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> pendingRequest?.grant()
                // A denial where the system no longer wants a rationale is treated as
                // never-ask-again. Any other denial is reported as a plain refusal.
                !PermissionUtils.shouldShowRequestPermissionRationale(this,
                    *storagePermissions) -> onStorageNeverAskAgain()
                else -> onStoragePermissionDenied()
            }
            // The request is cleared after every storage result, so a later grant cannot replay an
            // old save.
            pendingRequest = null
        }
    }
}

internal val storagePermissions: Array<String> = arrayOf(
    PERMISSION_STORAGE
)
