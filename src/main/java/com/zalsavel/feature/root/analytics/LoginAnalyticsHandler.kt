/*
 * Contract for reporting a successful login: one identity update plus one event per authorization
 * method.
 */
package com.zalsavel.feature.root.analytics

import com.zalsavel.feature.root.analytics.entity.UserAuthorizedIdentity

interface LoginAnalyticsHandler {
    fun afterAuthorization(identity: UserAuthorizedIdentity)
    fun onAuthorizedByCredentials()
    fun onAuthorizedByFingerprint()
    fun onAuthorizedByPin()
}
