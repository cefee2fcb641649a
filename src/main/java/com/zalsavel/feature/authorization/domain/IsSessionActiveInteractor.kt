/*
 * Returns the repository's session-active flag synchronously, without scheduling or error
 * handling.
 */
package com.zalsavel.feature.authorization.domain

import javax.inject.Inject

class IsSessionActiveInteractor @Inject constructor(
	private val repository: AuthorizationRepository
) {
	operator fun invoke(): Boolean {
		return repository.isSessionActive()
	}
}
