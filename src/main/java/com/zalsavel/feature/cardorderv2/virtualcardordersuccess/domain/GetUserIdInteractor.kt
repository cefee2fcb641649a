/*
 * Returns the logged-in user's hashed client id from session storage, or null when no user info is
 * stored.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.domain

import com.zalsavel.feature.data.storage.session.SessionStorage
import javax.inject.Inject

internal class GetUserIdInteractor @Inject constructor(
    private val sessionStorage: SessionStorage
) {

    operator fun invoke(): String? = sessionStorage.userInfo?.hashedClientId
}
