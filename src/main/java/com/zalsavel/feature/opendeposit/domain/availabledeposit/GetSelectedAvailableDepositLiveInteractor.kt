/*
 * Passes on the repository's live stream of the selected available deposit, with each value
 * wrapped in Optional, and applies scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedAvailableDepositLiveInteractor @Inject constructor(
    private val availableDepositRepository: AvailableDepositRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each emission of the repository stream is passed through unchanged. Only the threads it is
     * subscribed and observed on change.
     */
    operator fun invoke(): Observable<Optional<AvailableDeposit>> =
        availableDepositRepository.getSelectedAvailableDepositLive()
            .scheduleIoToUi(threadScheduler)
}
