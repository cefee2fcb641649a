/*
 * Builds chat user info from the session's stored user, and returns null when there is no user or
 * no full name.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.domain.model.ChatUserInfo
import com.zalsavel.feature.data.storage.session.SessionStorage
import javax.inject.Inject

/**
 * Get user info
 */
class GetUserInfoInteractor @Inject constructor(
    private val sessionStorage: SessionStorage
) {
    operator fun invoke(): ChatUserInfo? =
        sessionStorage.userInfo?.let { user ->
            user.fullName?.let {
                // The name is split on single spaces: the first word becomes lastName, the second
                // firstName, and later words are dropped, so "A B C" gives lastName A and
                // firstName B, and a one-word name gets an empty firstName.
                val array = it.split(" ")
                ChatUserInfo(
                    nickname = it,
                    firstName = if (array.lastIndex >= 1) array[1] else "",
                    lastName = if (array.lastIndex >= 0) array[0] else ""
                )
            }
        }
}
