/*
 * Lets the camera rationale step resume or drop the request later: proceed asks the fragment for
 * camera permission under REQUEST_CAPTUREPHOTO, and cancel reports a denial.
 */
package com.zalsavel.feature.profile.profile.presentation

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ProfileFragmentCapturePhotoPermissionRequest(target: ProfileFragment) : PermissionRequest {
    /**
     * Weak, so the fragment is not kept alive; once it is gone, both methods do nothing.
     */
    private val weakTarget: WeakReference<ProfileFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(cameraPermissions, REQUEST_CAPTUREPHOTO)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }
}
