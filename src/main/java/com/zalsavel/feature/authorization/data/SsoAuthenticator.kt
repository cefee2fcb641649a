/*
 * Lets OkHttp retry a request that needs re-authentication by setting a Cookie header built from
 * the session's access token. It compares the stored token with the token the failed request
 * carried. If they match, the stored token is stale, so it is refreshed through the facade. If
 * they differ, the current token is used as is. @Synchronized serializes concurrent failures, so a
 * caller waiting on the lock may find the token already replaced. A null return tells OkHttp to
 * stop retrying.
 */
package com.zalsavel.feature.authorization.data

import com.zalsavel.legacy.data.network.NetworkConstants
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Route
import timber.log.Timber

class SsoAuthenticator @Inject constructor(
    private val ssoAuthenticatorFacade: SsoAuthenticatorFacade
) : Authenticator {

    /**
     * Copies the failed request and replaces its Cookie header, leaving everything else unchanged.
     */
    private fun buildRequestWithCookie(response: okhttp3.Response, cookie: String): okhttp3.Request {
        return with(response) {
            request.newBuilder()
                .header(
                    "Cookie",
                    NetworkConstants.buildCookies(cookie)
                )
                .build()
        }
    }

    /**
     * A null token after a successful refresh makes checkNotNull throw IllegalStateException,
     * which the same catch handles, so that case also logs out and returns null.
     */
    private fun obtainFreshAccessToken(): String? {
        return try {
            ssoAuthenticatorFacade.refreshAccessToken()
            Timber.d("New token obtained successfully.")
            checkNotNull(ssoAuthenticatorFacade.accessToken)
        } catch (throwable: Exception) {
            Timber.d(throwable, "An error occurred while token refreshing.")
            ssoAuthenticatorFacade.logout()
            null
        }
    }

    @Synchronized
    override fun authenticate(route: Route?, response: okhttp3.Response): okhttp3.Request? {
        val currentAccessToken = ssoAuthenticatorFacade.accessToken

        // Token the failed request was sent with, taken from its cookie header
        val cookieToken = with(response) {
            request
                .header("Cookie")
                ?.replace("at=", "")
        }

        return when {
            // No stored token means there is nothing to retry with, so null makes OkHttp give up.
            currentAccessToken.isNullOrEmpty() -> {
                Timber.d("Token is empty, just skip request. Probably because of logout process in progress.")
                null
            }
            // The request was sent with the token that is still stored, so that token has been
            // rejected and must be refreshed.
            currentAccessToken == cookieToken -> {
                Timber.d("Token refreshing started...")
                obtainFreshAccessToken()?.let { freshAccessToken ->
                    buildRequestWithCookie(response, freshAccessToken)
                }
            }
            else -> {
                Timber.d("Proceeding with current token")
                buildRequestWithCookie(response, currentAccessToken)
            }
        }
    }

}
