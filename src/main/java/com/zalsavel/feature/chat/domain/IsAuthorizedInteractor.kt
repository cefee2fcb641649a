package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.data.storage.session.SessionStorage
import javax.inject.Inject

/**
 * Use case for chat authorized state as is
 */
class IsAuthorizedInteractor @Inject constructor(
    private val sessionStorage: SessionStorage
) {

    /**
     * The stored flag is read on every call and is never cached.
     */
    operator fun invoke(): Boolean = sessionStorage.authorizedState
}
