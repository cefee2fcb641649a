/*
 * Passes the camera rationale decision back to the fragment: proceed asks again for CAMERA with
 * REQUEST_TAKE_PHOTO, and cancel calls onCameraDenied; both do nothing once the weakly held
 * fragment is gone.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class InsuranceRenewFragmentTakePhotoPermissionRequest(target: InsuranceRenewFragment) : PermissionRequest {
  private val weakTarget: WeakReference<InsuranceRenewFragment> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    target.requestPermissions(cameraPermissions, REQUEST_TAKE_PHOTO)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onCameraDenied()
  }
}
