/*
 * Gates the fragment's card scan behind the camera permission. The check entry point scans at once
 * if the permission is held, otherwise shows a rationale or asks the system. The result handler
 * routes the answer for request code 0 to the scan, never-ask-again or denied callback.
 */
@file:JvmName("RegistrationFragmentPermissionsDispatcher")

package com.zalsavel.feature.registration.card.presentation

import android.Manifest

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SCANCARD = 0

internal val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

fun RegistrationFragment.scanCardWithPermissionCheck() {
  val ctx = requireActivity()
  if (PermissionUtils.hasSelfPermissions(ctx, *cameraPermissions)) {
    scanCard()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
    onCameraShowRationale(RegistrationFragmentScanCardPermissionRequest(this))
  } else {
    requestPermissions(cameraPermissions, REQUEST_SCANCARD)
  }
}
fun RegistrationFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_SCANCARD -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        scanCard()
      } else {
        // After a refusal, no rationale being due is read as the user having chosen not to be
        // asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
          onCameraNeverAskAgain()
        } else {
          onCameraPermissionDenied()
        }
      }
    }
  }
}
