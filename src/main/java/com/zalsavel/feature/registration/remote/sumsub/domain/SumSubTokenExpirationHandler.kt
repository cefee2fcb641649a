/*
 * Token expiration callback for the SDK that always returns null, never a new token.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

internal class SumSubTokenExpirationHandler : TokenExpirationHandler {
    override fun onTokenExpired(): String? {
        return null
    }
}
