/*
 * Gets the beneficiary bank from the phone transfer repository, wraps it as LcenState events and
 * schedules it through the ThreadScheduler.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank

import io.reactivex.Observable

import javax.inject.Inject

class GetBankChangesInteractor @Inject constructor(
    private val transferByPhoneRepository: TransferByPhoneRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * getBank takes no arguments, so the bank reported depends only on the repository; its
     * BeneficiaryBank result becomes the content of the LcenState events.
     */
    operator fun invoke(): Observable<LcenState<BeneficiaryBank>> =
        transferByPhoneRepository.getBank().toLcenEventObservable().scheduleIoToUi(threadScheduler)
}
