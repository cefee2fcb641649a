/*
 * Supplies the access token for chat, first calling for a refresh when the server reports that the
 * token expires within the configured delta.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade
import com.zalsavel.feature.data.storage.session.SessionStorage
import io.reactivex.Single
import javax.inject.Inject

class TokenInfoInteractor @Inject constructor(
    private val chatConfiguration: ChatConfiguration,
    private val tokenInfoService: TokenInfoService,
    private val authenticatorFacade: SsoAuthenticatorFacade,
    private val sessionStorage: SessionStorage

) {

    operator fun invoke(): Single<String> {
        // Checked when invoke is called, not on subscription; with no stored token an empty string
        // is emitted without any network call.
        return if (sessionStorage.accessToken == null) {
            Single.just("")
        } else {
            // Expiry comes from the server; e.g. 30 seconds left with a delta of 60 calls refresh
            // before the stored token is read.
            tokenInfoService.tokenExpireIn
                    .flatMap { tokenExpireIn ->
                        // Refresh the token when it is about to expire
                        if (tokenExpireIn < chatConfiguration.expiresInSecondsDelta) {
                            authenticatorFacade.refreshAccessToken()
                        }

                        Single.just(sessionStorage.accessToken)
                    }
        }
    }
}
