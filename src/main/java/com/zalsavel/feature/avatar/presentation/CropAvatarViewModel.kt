/*
 * Turns crop screen actions into saving the avatar, a success message and a pop back.
 */
package com.zalsavel.feature.avatar.presentation

import android.graphics.Bitmap
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.feature.avatar.R
import com.zalsavel.feature.avatar.domain.SaveAvatarInteractor
import javax.inject.Inject

class CropAvatarViewModel @Inject constructor(
    private val saveAvatar: SaveAvatarInteractor,
    private val localCropAvatarNavigator: LocalCropAvatarNavigator
) : BaseViewModel() {

    /**
     * Saving runs synchronously before the message is queued and the screen is popped, so the
     * message follows the save call.
     */
    fun applyAvatarRequested(avatar: Bitmap) {
        saveAvatar(avatar)

        eventsQueue.offer(
            MessageEvent(R.string.avatar_crop_success)
        )
        localCropAvatarNavigator.pop()
    }

    fun cancelRequested() {
        localCropAvatarNavigator.pop()
    }
}
