/*
 * Passes a fromId and a toId to AutopaymentsRepository.reorder and returns that Completable with
 * threading applied by scheduleIoToUi.
 */
package com.zalsavel.feature.autopayments.list.domain

import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class ReorderAutopaymentsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AutopaymentsRepository
) {

    /**
     * Both ids pass through unchanged, and no feature flag is checked.
     */
    operator fun invoke(fromId: String, toId: String): Completable =
        repository
            .reorder(fromId, toId)
            .scheduleIoToUi(scheduler)
}
