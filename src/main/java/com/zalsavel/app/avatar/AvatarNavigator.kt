/*
 * Declares how callers open avatar cropping for an image URI.
 */
package com.zalsavel.app.avatar

interface AvatarNavigator {
    fun pushCropAvatarScreen(imageUri: String, shouldDeleteImage: Boolean = false)
}
