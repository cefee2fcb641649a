/*
 * Reads the avatar path, once or as a stream, and deletes the avatar via the repository.
 */
package com.zalsavel.feature.avatar.domain

import io.reactivex.Observable
import javax.inject.Inject

class AvatarInteractor @Inject constructor(
    private val avatarRepository: AvatarRepository
) {
    fun delete() {
        avatarRepository.deleteAvatar()
    }

    val path: String
        get() = avatarRepository.getAvatarPath()

    val pathLive: Observable<String>
        get() = avatarRepository.getAvatarPathLive()
            .onErrorReturn(::emptyStringOnError)

    private fun emptyStringOnError(it: Throwable) = ""
}
