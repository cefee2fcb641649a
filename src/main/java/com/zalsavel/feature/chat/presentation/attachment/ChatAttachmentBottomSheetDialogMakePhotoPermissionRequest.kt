/*
 * Camera request that holds the dialog only weakly: proceed asks for cameraPermissions with
 * request code 1 if the dialog still exists, while cancel does nothing, so the view model is not
 * told.
 */
package com.zalsavel.feature.chat.presentation.attachment

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ChatAttachmentBottomSheetDialogMakePhotoPermissionRequest(
    target: ChatAttachmentBottomSheetDialog
) : PermissionRequest {
    private val weakTarget: WeakReference<ChatAttachmentBottomSheetDialog> = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(
            cameraPermissions,
            1
        )
    }

    override fun cancel() {}
}
