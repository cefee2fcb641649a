/*
 * Gets the SBP commission for sending an amount from a bank product by delegating to the SBP
 * repository, then schedules the Single with the injected ThreadScheduler.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.sbp.SbpCommission
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Single

import javax.inject.Inject

class CalculateSbpCommissionInteractor @Inject constructor(
    private val sbpRepositoryTransferBy: TransferByPhoneSbpRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Unlike the phone-transfer commission, this needs no phone or idDigital, only the source and
     * amount, and yields a full SbpCommission rather than plain Money.
     */
    operator fun invoke(source: BankProduct, amount: Money): Single<SbpCommission> {
        return sbpRepositoryTransferBy.calculateCommission(source, amount)
            .scheduleIoToUi(threadScheduler)
    }
}
