/*
 * Holds the fragment through a weak reference for the permission flow: proceed asks again for
 * PERMISSION_SCANCARD under REQUEST_SCANCARD, and cancel calls onCameraPermissionDenied; both
 * return quietly once the fragment has been collected.
 */
package com.zalsavel.feature.attached.card.add.presentation

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class AttachCardFragmentScanCardPermissionRequest(target: AttachCardFragment) : PermissionRequest {

    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SCANCARD, REQUEST_SCANCARD)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }
}
