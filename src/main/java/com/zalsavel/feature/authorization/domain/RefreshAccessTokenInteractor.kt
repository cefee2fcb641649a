/*
 * Refreshes the token synchronously on the caller's thread, and an IOException from the repository
 * propagates to the caller.
 */
package com.zalsavel.feature.authorization.domain

import java.io.IOException

import javax.inject.Inject

class RefreshAccessTokenInteractor @Inject constructor(
	private val repository: AuthorizationRepository
) {

	@Throws(IOException::class)
	operator fun invoke() {
		repository.refreshToken()
	}
}
