/*
 * Deletes one autopayment by its id through AutopaymentsRepository.delete and returns that
 * Completable with threading applied by scheduleIoToUi and the injected ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.list.domain

import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class DeleteAutopaymentInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AutopaymentsRepository
) {

    /**
     * Unlike the fetch and get interactors, this call checks no feature flag.
     */
    operator fun invoke(id: String): Completable =
        repository
            .delete(id)
            .scheduleIoToUi(scheduler)
}
