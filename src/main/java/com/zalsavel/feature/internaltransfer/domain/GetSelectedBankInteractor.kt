/*
 * Exposes the selected beneficiary bank as an Observable from the transfer repository, unchanged
 * apart from scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetSelectedBankInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<BeneficiaryBank> =
        repository.getSelectedBank()
            .scheduleIoToUi(scheduler)
}
