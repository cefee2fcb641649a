/*
 * Holds the file and only a weak reference to the fragment, so a pending permission request can
 * ask again, report denial or save without keeping the fragment alive; each action does nothing
 * once the fragment is gone.
 */
package com.zalsavel.feature.documents.presentation.export

import java.io.File
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class ExportDocumentFragmentSaveToDownloadsPermissionRequest(
    target: ExportDocumentFragment,
    private val file: File
) : GrantableRequest {

    private val weakTarget: WeakReference<ExportDocumentFragment> = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(permissions, REQUEST_SAVETODOWNLOADS)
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
