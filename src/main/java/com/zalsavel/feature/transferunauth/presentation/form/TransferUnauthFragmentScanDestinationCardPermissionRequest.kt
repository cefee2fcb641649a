/*
 * Lets a camera rationale resume or abandon the destination-card scan request, using code 4.
 */
package com.zalsavel.feature.transferunauth.presentation.form

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class TransferUnauthFragmentScanDestinationCardPermissionRequest constructor(
        target: TransferUnauthFragment
) : PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding the fragment. If the fragment is
     * gone, proceed and cancel do nothing.
     */
    private val weakTarget: WeakReference<TransferUnauthFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
                PERMISSION_SCANDESTINATIONCARD,
                REQUEST_SCANDESTINATIONCARD
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }
}
