/*
 * Returns the session storage's authorized flag, read synchronously on each call.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.data.storage.session.SessionStorage
import javax.inject.Inject

class IsAuthorizedInteractor @Inject constructor(
    private val sessionStorage: SessionStorage
) {

    operator fun invoke(): Boolean = sessionStorage.authorizedState

}
