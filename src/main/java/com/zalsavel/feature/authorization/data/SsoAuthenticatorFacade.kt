/*
 * Gives the authenticator one dependency: it reads the stored access token from session storage
 * and forwards logout and token refresh to the authorization feature.
 */
package com.zalsavel.feature.authorization.data

import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.feature.data.storage.session.SessionStorage
import java.io.IOException
import javax.inject.Inject

class SsoAuthenticatorFacade @Inject constructor(
    private val authorizationFeature: AuthorizationFeature,
    private val sessionStorage: SessionStorage
) {

    /**
     * Read from session storage on each access, so a refresh is seen at once.
     */
    val accessToken: String?
        get() = sessionStorage.accessToken

    fun logout() {
        authorizationFeature.logout()
    }

    /**
     * The authenticator catches any failure here and logs out.
     */
    @Throws(IOException::class)
    fun refreshAccessToken() {
        authorizationFeature.refreshAccessToken()
    }

}
