/*
 * Passes the fragment's storage rationale decision for the gallery chooser back to the system:
 * proceed asks again with REQUEST_OPEN_GALLERY_CHOOSER_PERMISSION, and cancel calls
 * onStorageDenied.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class InsuranceRenewFragmentOpenGalleryChooserPermissionRequest(target: InsuranceRenewFragment) : PermissionRequest {
    /**
     * Held weakly, so proceed and cancel become no-ops once the fragment has been collected.
     */
    private val weakTarget: WeakReference<InsuranceRenewFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(galleryChooserPermissions, REQUEST_OPEN_GALLERY_CHOOSER_PERMISSION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStorageDenied()
    }
}
