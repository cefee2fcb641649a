/*
 * Loads a deposit and its technical-accounts closing info in parallel, both by the same product
 * id, and combines them into closing-information entries through getDepositClosingInformation. The
 * result is exposed as an LcenState stream scheduled from IO to UI.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.deposit.DepositClosingInformation
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccountsInfo
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class FetchDepositClosingInfoInteractor @Inject constructor(
    private val closeDepositRepository: CloseDepositRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        bankProductId: String
    ): Observable<LcenState<List<DepositClosingInformation>>> =
        Single.zip(
            closeDepositRepository.getDeposit(bankProductId),
            closeDepositRepository.getClosingInfo(bankProductId),
            ::getClosingInformation
        )
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    /**
     * Matches the zip combiner's argument order and swaps the parameters for
     * getDepositClosingInformation, which takes the accounts info first and may throw, failing the
     * zipped Single.
     */
    private fun getClosingInformation(
        baseDeposit: BaseDeposit,
        technicalAccountsInfo: DepositTechnicalAccountsInfo
    ): List<DepositClosingInformation> =
        getDepositClosingInformation(technicalAccountsInfo, baseDeposit)
}
