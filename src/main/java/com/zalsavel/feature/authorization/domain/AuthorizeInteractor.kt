/*
 * Hands the PIN and install id to the repository and returns its login Single untouched, with no
 * thread scheduling.
 */
package com.zalsavel.feature.authorization.domain

import com.zalsavel.domain.entity.authorization.LoginInfo

import io.reactivex.Single

import javax.inject.Inject

class AuthorizeInteractor @Inject constructor(
	private val repository: AuthorizationRepository
) {

	operator fun invoke(pin: String, installId: String): Single<LoginInfo> {
		return repository.authorize(pin, installId)
	}
}
