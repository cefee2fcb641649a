/*
 * Triggers a refresh of the accumulations list through its repository, passing true to
 * fetchAccumulations, and runs the work on I/O with completion observed on the UI side.
 */
package com.zalsavel.feature.closeaccount.domain

import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class FetchAccumulationsInteractor @Inject constructor(
	private val accumulationsRepository: AccumulationsRepository,
	private val scheduler: ThreadScheduler
) {
	operator fun invoke(): Completable = accumulationsRepository.fetchAccumulations(true)
		.scheduleIoToUi(scheduler)
}
