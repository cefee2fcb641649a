/*
 * Storage request for loading photos that holds the dialog only weakly: proceed asks for
 * storagePermissions with request code 0, cancel reports refusal via onStorageDenied, and both do
 * nothing once the dialog is gone.
 */
package com.zalsavel.feature.chat.presentation.attachment

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ChatAttachmentBottomSheetDialogLoadPhotosPermissionRequest(
    target: ChatAttachmentBottomSheetDialog
) : PermissionRequest {
    private val weakTarget: WeakReference<ChatAttachmentBottomSheetDialog> = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(
            storagePermissions,
            0
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onStorageDenied()
    }
}
