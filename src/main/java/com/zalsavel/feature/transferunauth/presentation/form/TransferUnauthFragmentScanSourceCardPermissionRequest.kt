/*
 * Lets a camera rationale resume or abandon the source-card scan request, using code 5.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class TransferUnauthFragmentScanSourceCardPermissionRequest constructor(
        target: TransferUnauthFragment
) : PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding the fragment. If the fragment is
     * gone, both callbacks do nothing.
     */
    private val weakTarget: WeakReference<TransferUnauthFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
                PERMISSION_SCANSOURCECARD,
                REQUEST_SCANSOURCECARD
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }
}
