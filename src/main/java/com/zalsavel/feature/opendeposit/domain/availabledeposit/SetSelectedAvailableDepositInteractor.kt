/*
 * Changes the selected available deposit, either by position in the repository's list or directly
 * by product code. Both overloads end in setSelectedAvailableDeposit with a product code, and the
 * write runs only on subscription inside Completable.fromAction.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class SetSelectedAvailableDepositInteractor @Inject constructor(
    private val availableDepositRepository: AvailableDepositRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(position: Int) = Completable.fromAction {
        selectDepositAt(position)
    }.scheduleIoToUi(threadScheduler)

    /**
     * The code is stored as given, without the position overload's lookup in the available list.
     */
    operator fun invoke(productCode: String) = Completable.fromAction {
        selectDepositByCode(productCode)
    }.scheduleIoToUi(threadScheduler)

    private fun selectDepositAt(position: Int) {
        val deposit = availableDepositRepository.getAvailableDeposits().getOrNull(position)

        // An out-of-range position leaves the current selection untouched, and the Completable
        // still completes normally. For example, position 5 in a list of 2 changes nothing.
        if (deposit != null) {
            availableDepositRepository.setSelectedAvailableDeposit(deposit.productCode)
        }
    }

    private fun selectDepositByCode(productCode: String) {
        availableDepositRepository.setSelectedAvailableDeposit(productCode)
    }
}
