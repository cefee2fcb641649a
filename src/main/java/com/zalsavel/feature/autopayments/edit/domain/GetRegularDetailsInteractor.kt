/*
 * Loads the data for editing a regular autopayment, fetching both its details and the sources from
 * the repository and merging them into one object. loadDetails does the combining, and invoke
 * reports the result as an LcenState stream on the injected scheduler.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.common.domain.AutopaymentSettings
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.feature.autopayments.edit.domain.entity.EditRegularAutopaymentDetails
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetRegularDetailsInteractor @Inject constructor(
    private val editAutopaymentRepository: EditAutopaymentRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Both requests run under zip, so an error from either one fails the result. Only operation,
     * name and settings are taken from details, and the settings are wrapped in
     * AutopaymentSettings.Regular before being stored in the result.
     */
    private fun loadDetails(autopaymentId: String): Single<EditRegularAutopaymentDetails> = Single
        .zip(
            editAutopaymentRepository.getRegularAutopaymentDetails(autopaymentId),
            editAutopaymentRepository.getSources()
        ) { details, sources ->
            EditRegularAutopaymentDetails(
                details.operation,
                details.name,
                sources,
                AutopaymentSettings.Regular(details.settings)
            )
        }

    operator fun invoke(autopaymentId: String): Observable<LcenState<EditRegularAutopaymentDetails>> =
        loadDetails(autopaymentId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
