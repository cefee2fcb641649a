/*
 * Exposes the session storage's authorized state as a Boolean, read again on every call without
 * caching.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.feature.data.storage.session.SessionStorage
import javax.inject.Inject

/**
 * Интерактор, возвращающий true, если пользователь авторизован
 */
class IsAuthorizedInteractor @Inject constructor(
    private val sessionStorage: SessionStorage
) {

    operator fun invoke(): Boolean = sessionStorage.authorizedState
}
