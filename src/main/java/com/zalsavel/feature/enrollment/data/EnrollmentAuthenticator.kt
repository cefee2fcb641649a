/*
 * OkHttp authenticator that retries a request with a bearer token from the SSO facade after a
 * response asks for authentication. It compares the facade's current token with the one the failed
 * request carried. If there is no current token, it gives up. If the token differs, it retries
 * with the current one. If the token is the same, it refreshes first. Because the method is
 * synchronized, a second caller waiting on the lock finds the token the first caller already
 * refreshed, so it reuses that token instead of refreshing again.
 */
package com.zalsavel.feature.enrollment.data

import com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade
import com.zalsavel.legacy.data.network.NetworkConstants
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class EnrollmentAuthenticator @Inject constructor(private val authenticatorFacade: SsoAuthenticatorFacade) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = authenticatorFacade.accessToken
        // This is null when the request had no Authorization header, and null then counts as
        // different from any non-empty token.
        val requestToken = response.request.header("Authorization")?.replace("Bearer ", "")

        return when {
            // if tokens are no longer equal, we can just repeat request then since the accessToken was changed
            accessToken.isNullOrEmpty() -> {
                Timber.d("Token is empty, just skip request. Probably because of logout process in progress.")
                // Returning null tells OkHttp not to retry, so the caller gets the failed
                // response.
                null
            }
            accessToken != requestToken -> {
                Timber.d("Proceeding with current token")
                buildAuthorizedRequest(response, accessToken)
            }
            else -> {
                Timber.d("Token refreshing started...")
                obtainNewAccessToken()?.let { newAccessToken ->
                    buildAuthorizedRequest(response, newAccessToken)
                }
            }
        }
    }

    /**
     * Copies the failed request, replacing its Authorization header rather than adding a second
     * one.
     */
    private fun buildAuthorizedRequest(response: Response, accessToken: String): Request {
        return response.request.newBuilder()
            .header("Authorization", NetworkConstants.buildBearer(accessToken))
            .build()
    }

    /**
     * Any exception from the refresh, or a token still null after it, causes a logout and returns
     * null, so no retry happens.
     */
    private fun obtainNewAccessToken(): String? {
        return try {
            authenticatorFacade.refreshAccessToken()
            Timber.d("New token obtained successfully.")
            checkNotNull(authenticatorFacade.accessToken)
        } catch (e: Exception) {
            Timber.d(e, "An error occurred while token refreshing.")
            authenticatorFacade.logout()
            null
        }
    }
}
