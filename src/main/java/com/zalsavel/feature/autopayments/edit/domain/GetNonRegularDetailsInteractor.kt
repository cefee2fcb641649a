/*
 * Loads the data for editing a non-regular autopayment by combining the stored autopayment with
 * the sources list from the repository. loadDetails builds the combined Single, and invoke
 * converts it into an LcenState stream on the injected scheduler.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.feature.autopayments.edit.domain.entity.EditNonRegularAutopaymentDetails
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetNonRegularDetailsInteractor @Inject constructor(
    private val editAutopaymentRepository: EditAutopaymentRepository,
    private val autopaymentsStorage: AutopaymentsStorage,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Only the first value of the live storage stream is taken, so later updates are ignored and
     * an empty stream fails with an error. zip waits for both results, and a failure in either one
     * fails the whole Single.
     */
    private fun loadDetails(autopaymentId: String): Single<EditNonRegularAutopaymentDetails> = Single
        .zip(
            autopaymentsStorage.getLive(autopaymentId).firstOrError(),
            editAutopaymentRepository.getSources()
        ) { autopayment, sources -> EditNonRegularAutopaymentDetails(autopayment, sources) }

    operator fun invoke(autopaymentId: String): Observable<LcenState<EditNonRegularAutopaymentDetails>> =
        loadDetails(autopaymentId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
