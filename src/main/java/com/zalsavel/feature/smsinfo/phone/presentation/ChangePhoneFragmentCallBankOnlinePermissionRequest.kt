/*
 * Deferred RECORD_AUDIO request: proceed asks the fragment for recordAudioPermissions with request
 * code 3, and cancel reports a denial.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ChangePhoneFragmentCallBankOnlinePermissionRequest(
  target: ChangePhoneFragment
) : PermissionRequest {
  /**
   * Held weakly so a pending request does not keep a destroyed fragment alive; once it is
   * collected, both calls do nothing.
   */
  private val weakTarget: WeakReference<ChangePhoneFragment> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    target.requestPermissions(recordAudioPermissions, 3)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onAudioPermissionDenied()
  }
}
