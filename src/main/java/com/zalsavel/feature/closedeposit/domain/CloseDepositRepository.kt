/*
 * Declares the data operations the deposit-closing interactors depend on; the interactors shown
 * here use only getDeposit, getClosingInfo and closeDeposit.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositClosingType
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccountsInfo
import io.reactivex.Completable
import io.reactivex.Single

interface CloseDepositRepository {

    fun getDeposit(bankProductId: String): Single<BaseDeposit>

    fun getInterestRateList(isResident: Boolean): Single<List<InterestRates>>

    fun getSourcesMappings(): Single<List<Source>>

    fun getDestinations(): Single<List<Source>>

    fun getClosingInfo(bankProductId: String): Single<DepositTechnicalAccountsInfo>

    /**
     * contractId comes from getClosingInfo in both interactors. The multi-currency close passes
     * null for both destinations and the code, while the single close forwards them from
     * CloseDepositDestinationParams.
     */
    fun closeDeposit(
        contractId: String,
        superToken: String?,
        closingType: DepositClosingType,
        destinationAccNum: String?,
        destinationVirtualCardNum: String?,
        code: String?
    ): Completable
}
