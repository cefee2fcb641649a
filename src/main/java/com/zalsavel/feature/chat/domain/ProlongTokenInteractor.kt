/*
 * Prolongs the token by forcing a fresh client info request through the registration feature, then
 * reading the updated access token from session storage. It fails with IllegalStateException when
 * no token is stored afterwards.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.data.storage.session.SessionStorage
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case to prolong token
 */
class ProlongTokenInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val sessionStorage: SessionStorage
) {

    private fun refreshAccessToken(): Single<String> {
        return registrationFeature
            .getClientInfo(forceUpdate = true)
            .map { checkNotNull(sessionStorage.accessToken) }
    }

    operator fun invoke(): Single<String> = refreshAccessToken()
}
