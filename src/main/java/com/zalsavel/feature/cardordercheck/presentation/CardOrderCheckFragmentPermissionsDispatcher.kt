/*
 * Puts callBankOnline behind the record-audio permission. callBankOnlineWithPermissionCheck runs
 * it at once if the permission is already granted; otherwise it shows a rationale or asks the
 * system with request code 1. The fragment must pass its permission results to
 * onRequestPermissionsResult, which runs callBankOnline when the permission is granted.
 */
@file:JvmName("CardOrderCheckFragmentPermissionsDispatcher")

package com.zalsavel.feature.cardordercheck.presentation

import permissions.dispatcher.PermissionUtils

internal val audioPermissions: Array<out String> =
    arrayOf("android.permission.RECORD_AUDIO")

fun CardOrderCheckFragment.callBankOnlineWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *audioPermissions)) {
        this.callBankOnline()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, * audioPermissions)) {
            this.onAudioShowRationale(CardOrderCheckFragmentCallBankOnlinePermissionRequest(this))
        } else {
            this.requestPermissions(audioPermissions, 1)
        }
    }
}

fun CardOrderCheckFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Only request code 1, the one used by both request paths, is handled, and other codes are
    // ignored.
    when (requestCode) {
        1 -> {
            if (PermissionUtils.verifyPermissions(* grantResults)) {
                this.callBankOnline()
            } else {
                // A refusal with no rationale to show is treated as never-ask-again, and a refusal
                // that still has a rationale is treated as a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, * audioPermissions)) {
                    this.onAudioNeverAskAgain()
                } else {
                    this.onAudioPermissionDenied()
                }
            }
        }
    }
}
