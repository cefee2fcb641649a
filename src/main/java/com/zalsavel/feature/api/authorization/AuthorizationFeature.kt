/*
 * Authorization contract: a live authorized flag, a synchronous session check, token refresh that
 * may throw IOException, logout, and PIN login.
 */
package com.zalsavel.feature.api.authorization

import com.zalsavel.domain.entity.authorization.LoginInfo
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException

interface AuthorizationFeature {

    fun isAuthorizedLive(): Observable<Boolean>

    fun isSessionActive(): Boolean

    @Throws(IOException::class)
    fun refreshAccessToken()

    fun logout()

    fun authorize(pin: String, installId: String): Single<LoginInfo>

}
