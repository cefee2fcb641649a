/*
 * Holds a pending save so it can resume after the permission prompt, keeping the fragment only
 * weakly referenced.
 */
package com.zalsavel.feature.offers.restructuring.contract.presentation

import permissions.dispatcher.GrantableRequest
import java.io.File
import java.lang.ref.WeakReference

internal class RestructuringContractFragmentSaveToDownloadsPermissionRequest(
    target: RestructuringContractFragment,
    private val file: File
) : GrantableRequest {
    private val weakTarget: WeakReference<RestructuringContractFragment> = WeakReference(target)

    override fun grant() {
        // Each callback silently does nothing once the fragment has been collected.
        val target = this.weakTarget.get() ?: return
        target.saveToDownloads(file)
    }

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        // Request code 2 equals REQUEST_SAVETODOWNLOADS, so the answer returns to the dispatcher's
        // handler.
        target.requestPermissions(PERMISSION_SAVETODOWNLOADS, 2)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.onStoragePermissionDenied()
    }
}
