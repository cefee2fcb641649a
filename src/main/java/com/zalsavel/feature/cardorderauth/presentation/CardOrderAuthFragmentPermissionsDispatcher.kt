/*
 * Runs callBankOnline only when RECORD_AUDIO is granted. The check function calls it directly if
 * the permission is held, shows a rationale when the system advises one, and otherwise requests
 * the permission under code 0. The result handler must get that code back to call it; on a refusal
 * it reports either never-ask-again or a plain denial.
 */
@file:JvmName("CardOrderAuthFragmentPermissionsDispatcher")

package com.zalsavel.feature.cardorderauth.presentation

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_CALLBANKONLINE = 0

internal val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

internal fun CardOrderAuthFragment.callBankOnlineWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSIONS)) {
		callBankOnline()
	} else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS)) {
		onAudioShowRationale(CardOrderAuthFragmentCallBankOnlinePermissionRequest(this))
	} else {
		requestPermissions(PERMISSIONS, REQUEST_CALLBANKONLINE)
	}
}

/**
 * Result codes other than REQUEST_CALLBANKONLINE are ignored.
 */
internal fun CardOrderAuthFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
	when (requestCode) {
		REQUEST_CALLBANKONLINE -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				callBankOnline()
			} else {
				// After a refusal, when no rationale is advised, the refusal is treated as
				// never-ask-again.
				if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS)) {
					onAudioNeverAskAgain()
				} else {
					onAudioPermissionDenied()
				}
			}
		}
	}
}
