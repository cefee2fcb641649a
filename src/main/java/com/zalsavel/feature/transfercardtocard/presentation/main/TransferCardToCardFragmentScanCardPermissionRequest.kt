/*
 * Lets the permissions library drive the camera permission flow for card scanning. It holds the
 * fragment only weakly, so every callback does nothing once the fragment is gone. proceed requests
 * CAMERA_PERMISSIONS, cancel reports denial, and grant calls scanCard with the stored code.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class TransferCardToCardFragmentScanCardPermissionRequest(
        target: TransferCardToCardFragment,
        private val code: Int
) : GrantableRequest {

    private val weakTarget: WeakReference<TransferCardToCardFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(CAMERA_PERMISSIONS, 0)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraPermissionDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.scanCard(code)
    }
}
