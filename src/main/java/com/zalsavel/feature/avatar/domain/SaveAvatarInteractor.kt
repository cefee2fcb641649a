/*
 * Saves a cropped bitmap as the avatar; it is called like a function, as the crop view model does.
 */
package com.zalsavel.feature.avatar.domain

import android.graphics.Bitmap
import javax.inject.Inject

class SaveAvatarInteractor @Inject constructor(
    private val avatarRepository: AvatarRepository
) {
    operator fun invoke(avatar: Bitmap) {
        avatarRepository.saveAvatar(avatar)
    }
}
