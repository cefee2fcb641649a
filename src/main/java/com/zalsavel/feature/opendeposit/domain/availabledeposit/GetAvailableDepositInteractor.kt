/*
 * Looks up one available deposit by its position in the repository's list and emits it as a Maybe.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import io.reactivex.Maybe
import javax.inject.Inject

class GetAvailableDepositInteractor @Inject constructor(
    private val availableDepositRepository: AvailableDepositRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(position: Int): Maybe<AvailableDeposit> =
        Maybe.defer { getDepositAt(position) }.scheduleIoToUi(threadScheduler)

    private fun getDepositAt(position: Int): Maybe<AvailableDeposit> =
        availableDepositRepository.getAvailableDeposits().getOrNull(position)?.let { Maybe.just(it) }
            ?: Maybe.empty()
}
