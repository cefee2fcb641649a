/*
 * Runs the online bank call only once audio recording is permitted: the check function either
 * calls straight through or asks the system, and the result handler calls through only when the
 * grants verify.
 */
@file:JvmName("RegistrationMainFragmentPermissionsDispatcher")

package com.zalsavel.feature.registration.main.presentation

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val permissions: Array<String> = arrayOf(

        Manifest.permission.RECORD_AUDIO
)

private const val REQUEST_CALL_BANK_ONLINE = 1

fun RegistrationMainFragment.callBankOnlineWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissions)) {
        callBankOnline()
    } else {
        requestPermissions(permissions, REQUEST_CALL_BANK_ONLINE)
    }
}

/**
 * Only the request code sent above is handled, and a denial ends the flow silently.
 */
fun RegistrationMainFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALL_BANK_ONLINE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                callBankOnline()
            }
        }
    }
}
