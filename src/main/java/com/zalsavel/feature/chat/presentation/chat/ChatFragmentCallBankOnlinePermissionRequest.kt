/*
 * Lets a rationale prompt resume or abandon ChatFragment's audio-permission request while holding
 * the fragment weakly. Once the fragment is collected, both methods do nothing.
 */
package com.zalsavel.feature.chat.presentation.chat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ChatFragmentCallBankOnlinePermissionRequest(target: ChatFragment) : PermissionRequest {
    private val weakTarget: WeakReference<ChatFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Code 3 equals REQUEST_CALLBANKONLINE, so the dispatcher's result handler picks the
        // answer up.
        target.requestPermissions(PERMISSION_CALLBANKONLINE, 3)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAudioPermissionDenied()
    }
}
