/*
 * Declares the attachment navigation actions: gallery, camera, photo preview and returning a
 * chosen path.
 */
package com.zalsavel.feature.chat.presentation.attachment

import android.net.Uri

interface LocalChatAttachmentNavigator {
    fun openGallery()

    fun openCamera(uri: Uri)

    fun openPreviewPhotoScreen(photoPath: String)

    fun popWithResult(absolutePath: String)
}
