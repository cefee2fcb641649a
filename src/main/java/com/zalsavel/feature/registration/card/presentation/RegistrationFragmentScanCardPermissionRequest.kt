/*
 * Carries a pending camera request while the rationale is shown: proceeding asks the system again
 * with the same request code, and cancelling reports a denial.
 */
package com.zalsavel.feature.registration.card.presentation

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class RegistrationFragmentScanCardPermissionRequest(target: RegistrationFragment) : PermissionRequest {
  private val weakTarget: WeakReference<RegistrationFragment> = WeakReference(target)

  override fun proceed() {
    // Does nothing if the fragment is gone.
    val target = weakTarget.get() ?: return
    target.requestPermissions(cameraPermissions, REQUEST_SCANCARD)
  }
  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onCameraPermissionDenied()
  }
}
