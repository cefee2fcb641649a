/*
 * Lets a permission prompt act on the fragment later without keeping it alive: it asks the
 * fragment for the PERMISSION_SAVETODOWNLOADS permissions, reports a denial to it, or has it save
 * the held file once access is granted.
 */
package com.zalsavel.feature.cardtariffexport.presentation

import java.io.File
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class CardTariffExportDocumentFragmentSaveToDownloadsPermissionRequest(target: CardTariffExportDocumentFragment, private val file: File) : GrantableRequest {

    private val weakTarget: WeakReference<CardTariffExportDocumentFragment> = WeakReference(target)

    override fun proceed() {
        // If the fragment has already been collected, each of these callbacks does nothing.
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SAVETODOWNLOADS, REQUEST_SAVETODOWNLOADS)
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
