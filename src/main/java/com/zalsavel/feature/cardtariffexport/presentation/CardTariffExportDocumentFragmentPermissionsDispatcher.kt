/*
 * Runs the write-external-storage check in front of the fragment's save: with the permission held
 * the save runs at once, otherwise a pending request holding the file is stored and either the
 * rationale callback or the system dialog follows. The result handler grants that request when
 * every result is granted, else calls the never-ask-again or denied callback, and then clears it.
 */
@file:JvmName("CardTariffExportDocumentFragmentPermissionsDispatcher")

package com.zalsavel.feature.cardtariffexport.presentation

import java.io.File
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SAVETODOWNLOADS = 2

internal val PERMISSION_SAVETODOWNLOADS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * A single file-level slot shared by every fragment instance; each new check that lacks the
 * permission replaces the request stored before it.
 */
private var pendingRequest: GrantableRequest? = null

internal fun CardTariffExportDocumentFragment.saveToDownloadsWithPermissionCheck(file: File) {
  this.requireActivity().also {
    if (PermissionUtils.hasSelfPermissions(it, *PERMISSION_SAVETODOWNLOADS)) {
      this.saveToDownloads(file)
    } else {
      pendingRequest = CardTariffExportDocumentFragmentSaveToDownloadsPermissionRequest(this, file)
      // On the rationale path no system request is made here; the stored request is handed to
      // onStorageShowRationale instead.
      if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SAVETODOWNLOADS)) {
        pendingRequest?.let { request ->
          this.onStorageShowRationale(request)
        }
      } else {
        this.requestPermissions(PERMISSION_SAVETODOWNLOADS, REQUEST_SAVETODOWNLOADS)
      }
    }
  }
}

/**
 * Results with any other request code are ignored and leave the pending request in place.
 */
internal fun CardTariffExportDocumentFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_SAVETODOWNLOADS -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        pendingRequest?.grant()
      } else {
        // A refusal with no rationale due is treated as never ask again, otherwise as a plain
        // denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SAVETODOWNLOADS)) {
          this.onStorageNeverAskAgain()
        } else {
          this.onStoragePermissionDenied()
        }
      }
      pendingRequest = null
    }
  }
}
