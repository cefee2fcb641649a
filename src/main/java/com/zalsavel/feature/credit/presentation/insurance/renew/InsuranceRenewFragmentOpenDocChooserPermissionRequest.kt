/*
 * Passes the fragment's storage rationale decision for the document chooser back to the system:
 * proceed asks again with REQUEST_OPEN_DOC_CHOOSER_PERMISSION, and cancel reports a denial.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class InsuranceRenewFragmentOpenDocChooserPermissionRequest(target: InsuranceRenewFragment) : PermissionRequest {
    /**
     * The fragment is held weakly, so a pending rationale does not keep it alive, and both calls
     * do nothing once it has been collected.
     */
    private val weakTarget: WeakReference<InsuranceRenewFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(docChooserPermissions, REQUEST_OPEN_DOC_CHOOSER_PERMISSION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStorageDenied()
    }
}
