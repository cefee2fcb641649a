/*
 * Gets the send-to-friend commission for an amount from a given bank product via
 * SendToFriendRepository and returns the Money as a Single scheduled with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Single

import javax.inject.Inject

class CalculateSendToFriendCommissionInteractor @Inject constructor(
    private val sendToFriendRepository: SendToFriendRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Takes the same inputs as the SBP commission call but yields plain Money rather than
     * SbpCommission.
     */
    operator fun invoke(source: BankProduct, amount: Money): Single<Money> {
        return sendToFriendRepository.calculateCommission(source, amount)
            .scheduleIoToUi(threadScheduler)
    }
}
