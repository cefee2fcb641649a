/*
 * Lets a rationale prompt resume or abandon the storage permission request for gallery loading.
 * proceed re-requests with the gallery code and cancel reports denial, and both do nothing once
 * the fragment is gone.
 */
package com.zalsavel.feature.codescan.presentation

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class CodeScanFragmentLoadImageFromGalleryPermissionRequest(target: CodeScanFragment) : PermissionRequest {
    private val weakTarget: WeakReference<CodeScanFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(STORAGE_PERMISSIONS, REQUEST_LOAD_IMAGE_FROM_GALLERY)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStoragePermissionDenied()
    }
}
