/*
 * Gallery request that holds the dialog only weakly: proceed asks for galleryPermissions with
 * request code 2, cancel reports refusal via onStorageDenied, and both are skipped once the dialog
 * is gone.
 */
package com.zalsavel.feature.chat.presentation.attachment

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ChatAttachmentBottomSheetDialogOpenGalleryPermissionRequest(
    target: ChatAttachmentBottomSheetDialog
) : PermissionRequest {
    private val weakTarget: WeakReference<ChatAttachmentBottomSheetDialog> = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(
            galleryPermissions,
            2
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStorageDenied()
    }
}
