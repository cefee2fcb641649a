/*
 * Forwards login callbacks to the analytics client. The identity goes out through sendIdentify,
 * and each method-specific callback sends a UserAuthorizedEvent tagged with a fixed type string.
 */
package com.zalsavel.feature.root.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.root.analytics.entity.UserAuthorizedEvent
import com.zalsavel.feature.root.analytics.entity.UserAuthorizedIdentity

import javax.inject.Inject

internal class LoginAnalyticsHandlerImpl @Inject constructor(private val analytics: Analytics) :
    LoginAnalyticsHandler {
    override fun afterAuthorization(identity: UserAuthorizedIdentity) {
        analytics.sendIdentify(identity)
    }

    override fun onAuthorizedByCredentials() {
        // The string becomes the user_authorization_type property; "login" marks sign-in by
        // credentials, set apart from "fingerprint" and "pin" below.
        analytics.sendEvent(
            UserAuthorizedEvent("login")
        )
    }

    override fun onAuthorizedByFingerprint() {
        analytics.sendEvent(
            UserAuthorizedEvent("fingerprint")
        )
    }

    override fun onAuthorizedByPin() {
        analytics.sendEvent(
            UserAuthorizedEvent("pin")
        )
    }
}
