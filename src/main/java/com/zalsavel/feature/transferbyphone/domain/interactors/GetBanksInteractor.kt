/*
 * Loads the list of beneficiary banks from the SBP repository and pairs it with the bank matching
 * a preselected id. The resulting Banks value is emitted as LcenState events scheduled through the
 * ThreadScheduler.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.feature.transferbyphone.domain.entity.Banks
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank

import io.reactivex.Observable

import javax.inject.Inject

class GetBanksInteractor @Inject constructor(
    private val transferByPhoneSbpRepository: TransferByPhoneSbpRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The lookup runs inside map, so it is applied to each list the repository delivers.
     */
    operator fun invoke(preselectedBankId: String?): Observable<LcenState<Banks>> {
        return transferByPhoneSbpRepository.getBanks()
            .map { banks ->
                findBankById(
                    bankId = preselectedBankId,
                    banks = banks
                )
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * Keeps the full list as is; preselectedBank is the first bank whose id equals bankId, or null
     * if none match or the list is empty. Example: for ids a, b, b and bankId b, the second entry
     * is picked.
     */
    private fun findBankById(bankId: String?, banks: List<BeneficiaryBank>): Banks {
        val bank = banks.firstOrNull { bank -> bank.id == bankId }
        return Banks(
            banks = banks,
            preselectedBank = bank
        )
    }
}
