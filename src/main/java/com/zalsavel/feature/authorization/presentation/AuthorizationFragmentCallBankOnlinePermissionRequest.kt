/*
 * PermissionRequest passed to the fragment's rationale callback: proceed asks the system for the
 * audio permission again, and cancel reports a denial. The fragment is held weakly, so both calls
 * do nothing once it has been collected.
 */
package com.zalsavel.feature.authorization.presentation

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class AuthorizationFragmentCallBankOnlinePermissionRequest(
    target: AuthorizationFragment
) : PermissionRequest {

    private val weakTarget: WeakReference<AuthorizationFragment> = WeakReference(target)

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAudioPermissionDenied()
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
                com.zalsavel.feature.authorization.presentation.PERMISSION_CALLBANKONLINE, com.zalsavel.feature.authorization.presentation.REQUEST_CALLBANKONLINE)
    }
}
