/*
 * Contract for storing a bitmap as the avatar, deleting it, and reading its path once or live.
 */
package com.zalsavel.feature.avatar.domain

import android.graphics.Bitmap
import io.reactivex.Observable

interface AvatarRepository {
    fun saveAvatar(bitmap: Bitmap)

    fun deleteAvatar()

    fun getAvatarPath(): String

    fun getAvatarPathLive(): Observable<String>
}
