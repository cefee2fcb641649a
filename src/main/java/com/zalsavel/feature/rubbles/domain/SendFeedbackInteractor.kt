/*
 * Sends a feedback type for a communication id through the repository. The scheduleIoToUi
 * threading is applied, and it returns the Completable for the caller to subscribe to.
 */
package com.zalsavel.feature.rubbles.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class SendFeedbackInteractor @Inject constructor(
    private val repository: RubblesOffersRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(communicationId: String, feedbackType: String): Completable {
        return repository.feedback(communicationId, feedbackType)
            .scheduleIoToUi(threadScheduler)
    }
}
