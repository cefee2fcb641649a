/*
 * Holds one pending file save until the storage permission is resolved: proceed asks the system
 * again, cancel reports denial and grant saves the file. The fragment is held through a weak
 * reference, so each call does nothing once the fragment is gone.
 */
package com.zalsavel.feature.offers.contract.presentation

import permissions.dispatcher.GrantableRequest
import java.io.File
import java.lang.ref.WeakReference

internal class OfferContractFragmentSaveToDownloadsPermissionRequest(target: OfferContractFragment, private val file: File) :
        GrantableRequest {
    private val weakTarget: WeakReference<OfferContractFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return

        target.requestPermissions(storagePermissions, REQUEST_SAVE_TO_DOWNLOADS)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return

        target.onStoragePermissionDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return

        target.saveToDownloads(file)
    }
}
