/*
 * Saves a statement file to downloads only once write access to external storage is held. If the
 * permission is missing, it stores a pending request and asks for it under code 0. The result
 * callback then runs the stored request.
 */
@file:JvmName("StatementExportFragmentPermissionsDispatcher")

package com.zalsavel.feature.statement.presentation.export

import java.io.File
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private var pendingRequest: GrantableRequest? = null;

@JvmField
internal val storagePermissions: Array<String> = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE");

internal fun StatementExportFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    0 -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        pendingRequest?.grant()
      }
      // Cleared whether access was granted or not, so each pending save runs at most once.
      pendingRequest = null
    }
    else -> {
    }
  }
}

internal fun StatementExportFragment.saveToDownloadsWithPermissionCheck(file: File) {
  when {
    PermissionUtils.hasSelfPermissions(requireActivity(), *storagePermissions) -> saveToDownloads(file)
    else -> {
      pendingRequest = StatementExportFragmentSaveToDownloadsPermissionRequest(this, file)
      requestPermissions(storagePermissions, 0)
    }
  }
}
