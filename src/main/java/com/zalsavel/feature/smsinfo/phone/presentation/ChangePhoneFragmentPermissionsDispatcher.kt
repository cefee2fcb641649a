/*
 * Gates the bank online call on the record-audio runtime permission. The check function calls
 * callBankOnline if the permission is already held, or shows a rationale with a request object the
 * fragment can resume, or asks the system under its own request code. The result handler then
 * routes the user's answer to callBankOnline, the denied handler or the never-ask-again handler.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

import permissions.dispatcher.PermissionUtils

private const val REQUEST_CALL_BANK_ONLINE: Int = 3

internal val recordAudioPermissions: Array<String> = arrayOf("android.permission.RECORD_AUDIO")

internal fun ChangePhoneFragment.callBankOnlineWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *recordAudioPermissions)) {
        callBankOnline()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *recordAudioPermissions)) {
        onAudioShowRationale(ChangePhoneFragmentCallBankOnlinePermissionRequest(this))
    } else {
        requestPermissions(recordAudioPermissions, REQUEST_CALL_BANK_ONLINE)
    }
}

/**
 * Only REQUEST_CALL_BANK_ONLINE is handled; any other request code does nothing here.
 */
internal fun ChangePhoneFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALL_BANK_ONLINE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                callBankOnline()
            } else {
                // After a denial, a false rationale flag means the user chose not to be asked
                // again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *recordAudioPermissions)) {
                    onAudioNeverAskAgain()
                } else {
                    onAudioPermissionDenied()
                }
            }
        }
    }
}
