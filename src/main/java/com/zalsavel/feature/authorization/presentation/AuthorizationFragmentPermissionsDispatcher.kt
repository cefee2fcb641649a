/*
 * Runtime-permission flow for starting an online bank call, which needs RECORD_AUDIO. If the
 * permission is already granted, the check calls callBankOnline at once. If the system advises a
 * rationale, it shows one with a PermissionRequest; otherwise it requests the permission with code
 * 0. The fragment must forward its results to onRequestPermissionsResult.
 */
package com.zalsavel.feature.authorization.presentation

import androidx.fragment.app.FragmentActivity
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_CALLBANKONLINE = arrayOf("android.permission.RECORD_AUDIO")

internal const val REQUEST_CALLBANKONLINE = 0

fun AuthorizationFragment.callBankOnlineWithPermissionCheck() {
    val activity: FragmentActivity =
        requireActivity()
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_CALLBANKONLINE)) {
        callBankOnline()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLBANKONLINE)) {
        onAudioShowRationale(AuthorizationFragmentCallBankOnlinePermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_CALLBANKONLINE, REQUEST_CALLBANKONLINE)
    }
}

fun AuthorizationFragment.onRequestPermissionsResult(requestCode: Int, grantResults:
    IntArray) {
    when (requestCode) {
        com.zalsavel.feature.authorization.presentation.REQUEST_CALLBANKONLINE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                callBankOnline()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLBANKONLINE)) {
                onAudioNeverAskAgain()
            } else {
                onAudioPermissionDenied()
            }
        }
    }
}
