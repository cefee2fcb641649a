/*
 * Lets a rationale prompt resume or abandon the camera permission request, holding the fragment
 * weakly so a pending prompt does not keep it alive.
 */
package com.zalsavel.feature.codescan.presentation

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class CodeScanFragmentInitFotoapparatPermissionRequest(target: CodeScanFragment) : PermissionRequest {
    private val weakTarget: WeakReference<CodeScanFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(CAMERA_PERMISSIONS, REQUEST_INIT_FOTOAPPARAT)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }
}
