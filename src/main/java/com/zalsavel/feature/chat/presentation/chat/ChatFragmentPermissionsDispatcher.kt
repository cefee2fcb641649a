/*
 * Lets ChatFragment.callBankOnline run only once RECORD_AUDIO is granted, and sends every other
 * outcome to the fragment's audio callbacks. The check runs callBankOnline at once if the
 * permission is held. It shows a resumable rationale if Android advises one, and otherwise asks
 * the system. The fragment has to forward its permission result here.
 */
@file:JvmName("ChatFragmentPermissionsDispatcher")

package com.zalsavel.feature.chat.presentation.chat

import permissions.dispatcher.PermissionUtils

internal val PERMISSION_CALLBANKONLINE = arrayOf("android.permission.RECORD_AUDIO")

private const val REQUEST_CALLBANKONLINE = 3

public fun ChatFragment.callBankOnlineWithPermissionCheck() {
    val requestContext = requireActivity()
    when {
        PermissionUtils.hasSelfPermissions(requestContext, *PERMISSION_CALLBANKONLINE) -> {
          callBankOnline()
        }
        PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLBANKONLINE) -> {
          onAudioShowRationale(ChatFragmentCallBankOnlinePermissionRequest(this))
        }
        else -> {
          requestPermissions(PERMISSION_CALLBANKONLINE, REQUEST_CALLBANKONLINE)
        }
    }
}

public fun ChatFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_CALLBANKONLINE -> {
      when {
          PermissionUtils.verifyPermissions(*grantResults) ->
            callBankOnline()
          // A refusal with no rationale to show counts as never-ask-again, and any other refusal
          // as plain denial.
          !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLBANKONLINE) ->
            onAudioNeverAskAgain()
          else -> onAudioPermissionDenied()
      }
    }
    else -> {
    }
  }
}
