// Stand-in for the ID-verification SDK's token refresh callback.
package com.ixrevan.sns.core.data.listener

interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
