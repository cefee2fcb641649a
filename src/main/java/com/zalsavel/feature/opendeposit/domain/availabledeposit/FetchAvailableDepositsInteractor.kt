/*
 * Loads the deposits offered for the current deposit parameters and then stores a default
 * selection in the available-deposit repository. The reactive chain reads the parameters and
 * fetches deposits with them. On success it picks the deposit to select, and on any failure it
 * clears the selection instead.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.library.extensions.indexOrNull
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class FetchAvailableDepositsInteractor @Inject constructor(
    private val depositParametersRepository: DepositParametersRepository,
    private val availableDepositRepository: AvailableDepositRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * doOnError sits after flatMap, so a failure in either the parameter read or the deposit fetch
     * clears the selection. doOnSuccess only sees the fetched list.
     */
    operator fun invoke() = depositParametersRepository.getDepositParameters()
        .flatMap(::fetchAvailableDepositsFor)
        .doOnError(::clearOnError)
        .doOnSuccess(::selectDefaultDeposit)
        .scheduleIoToUi(threadScheduler)

    private fun fetchAvailableDepositsFor(parameters: DepositParameters) =
        availableDepositRepository.fetchAvailableDeposits(parameters)

    private fun clearOnError(e: Throwable) {
        availableDepositRepository.clearSelectedAvailableDeposit()
    }

    private fun selectDefaultDeposit(deposits: List<AvailableDeposit>) {
        // A deposit that was already selected and is still in the new list wins, otherwise the
        // first deposit. Example: with B selected, list [A, B] keeps B, list [A, C] selects A, and
        // an empty list clears the selection.
        val depositToSelect = findSelectedDeposit(deposits) ?: deposits.firstOrNull()

        if (depositToSelect != null) {
            availableDepositRepository.setSelectedAvailableDeposit(depositToSelect.productCode)
        } else {
            availableDepositRepository.clearSelectedAvailableDeposit()
        }
    }

    private fun findSelectedDeposit(deposits: List<AvailableDeposit>): AvailableDeposit? {

        // When the openConstructorDepositFeature flag is off, the earlier selection is ignored, so
        // selectDefaultDeposit falls back to the first deposit.
        with(flipperPointIsEnabled(Features.openConstructorDepositFeature)) {
            if (!this) return null
        }

        val selectedDepositCode =
            availableDepositRepository.getSelectedAvailableDepositOptional().toNullable()
        val selectedAvailableDepositPosition = deposits.indexOrNull {
            it.productCode == selectedDepositCode?.productCode
        }

        // A null position means the stored code is not in the new list.
        return selectedAvailableDepositPosition?.let { deposits[it] }
    }
}
