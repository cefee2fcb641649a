/*
 * Deletes an autopayment by its id through the repository and exposes the outcome as a
 * Completable.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class DeleteAutopaymentInteractor @Inject constructor(
    private val editAutopaymentRepository: EditAutopaymentRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Completes when the repository deletion completes and errors if it fails; scheduleIoToUi is
     * applied here rather than by callers.
     */
    operator fun invoke(autopaymentId: String): Completable =
        editAutopaymentRepository.delete(autopaymentId).scheduleIoToUi(threadScheduler)
}
