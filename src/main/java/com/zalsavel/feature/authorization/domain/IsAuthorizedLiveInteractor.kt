/*
 * Streams the repository's authorization flag, moving work from IO to UI threads.
 */
package com.zalsavel.feature.authorization.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class IsAuthorizedLiveInteractor @Inject constructor(
	private val repository: AuthorizationRepository,
	private val scheduler: ThreadScheduler
) {
	operator fun invoke(): Observable<Boolean> {
		return repository
			.isAuthorizedLive()
			.onErrorReturn(::onErrorFalse)
			.scheduleIoToUi(scheduler)
	}

	private fun onErrorFalse(error: Throwable) = false
}
