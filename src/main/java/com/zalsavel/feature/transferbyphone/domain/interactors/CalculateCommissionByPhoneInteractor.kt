/*
 * Asks the phone transfer repository what a transfer of an amount from a bank product to a phone
 * would cost, and returns that commission as Money through the injected ThreadScheduler.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Single

import javax.inject.Inject

class CalculateCommissionByPhoneInteractor @Inject constructor(
    private val transferByPhoneRepository: TransferByPhoneRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * idDigital may be null and is passed on unchanged; the result is a bare Single rather than
     * LcenState, so failures reach the subscriber as ordinary Rx errors.
     */
    operator fun invoke(
        source: BankProduct,
        phone: String,
        amount: Money,
        idDigital: String?
    ): Single<Money> =
        transferByPhoneRepository.calculateCommission(
            source, phone, amount, idDigital
        ).scheduleIoToUi(threadScheduler)
}
