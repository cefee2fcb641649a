/*
 * Gives an implementing class default PermissionsDispatcher callbacks for RECORD_AUDIO; each one
 * forwards the result to its permissionsManager, which picks the rationale dialog, the denial
 * message or the settings dialog.
 */
package com.zalsavel.base.presentation.permissions

import android.Manifest.permission.RECORD_AUDIO
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

internal interface RequiringAudioPermission {

    val permissionsManager: PermissionsManager

    @OnShowRationale(RECORD_AUDIO)
    fun onAudioShowRationale(request: PermissionRequest) {
        permissionsManager.onShowRationale(RECORD_AUDIO, request)
    }

    @OnPermissionDenied(RECORD_AUDIO)
    fun onAudioPermissionDenied() {
        // No custom handler is passed, so a denial always shows the audio denied message.
        permissionsManager.onPermissionDenied(RECORD_AUDIO)
    }

    @OnNeverAskAgain(RECORD_AUDIO)
    fun onAudioNeverAskAgain() {
        permissionsManager.onNeverAskAgain(RECORD_AUDIO)
    }
}
