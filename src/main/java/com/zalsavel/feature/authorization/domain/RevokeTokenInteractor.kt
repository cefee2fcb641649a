/*
 * Revokes the token through the repository, moving work from IO to UI threads.
 */
package com.zalsavel.feature.authorization.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class RevokeTokenInteractor @Inject constructor(
	private val repository: AuthorizationRepository,
	private val scheduler: ThreadScheduler
) {
	operator fun invoke(): Completable {
		return repository.revokeToken()
			.onErrorComplete()
			.scheduleIoToUi(scheduler)
	}
}
