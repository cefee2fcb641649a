/*
 * Saves a postponed file to downloads once the fragment's storage permission is settled. grant
 * saves the file, cancel reports denial, and proceed asks the system for the permission again.
 */
package com.zalsavel.feature.offers.refinance.contract.presentation

import java.io.File
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class OfferRefinanceContractFragmentSaveToDownloadsPermissionRequest(
    target: OfferRefinanceContractFragment,
    private val file: File
) : GrantableRequest {
    /**
     * The fragment is held weakly because this object lives in file-level state. If the fragment
     * has been collected, every call does nothing.
     */
    private val weakTarget: WeakReference<OfferRefinanceContractFragment> = WeakReference(target)

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.saveToDownloads(file)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStoragePermissionDenied()
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(storagePermissions,
            REQUEST_STORAGE
        )
    }
}
