/*
 * Declares the authorization data contract: PIN login, token revoke and refresh, and checks of
 * authorization and session state, both one-shot and as a stream.
 */
package com.zalsavel.feature.authorization.domain

import com.zalsavel.domain.entity.authorization.LoginInfo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException

interface AuthorizationRepository {
	val pseudonym: String?

	fun isAuthorized(): Boolean

	fun isAuthorizedLive(): Observable<Boolean>

	fun authorize(pin: String, installId: String): Single<LoginInfo>

	fun revokeToken(): Completable

	fun isSessionActive(): Boolean

	/**
	 * Runs synchronously and signals failure by throwing IOException.
	 */
	@Throws(IOException::class)
	fun refreshToken()
}
