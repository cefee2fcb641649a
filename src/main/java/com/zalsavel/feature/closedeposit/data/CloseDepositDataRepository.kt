/*
 * Implements the deposit-closing repository on top of a local deposits storage and remote API
 * calls. Closing builds a request from the caller's arguments and returns a Completable. Lookups
 * of the deposit, its technical accounts, destination and source lists and interest rates each
 * return a Single. Deposit details come from storage, and everything else comes from the API.
 */
package com.zalsavel.feature.closedeposit.data

import com.zalsavel.feature.closedeposit.domain.CloseDepositRepository
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing.CloseDepositRequest
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositClosingType
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccountsInfo
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class CloseDepositDataRepository @Inject constructor(
    private val depositsStorage: DepositsStorage,
    private val api: Api,
) : CloseDepositRepository {

    override fun closeDeposit(
        contractId: String,
        superToken: String?,
        closingType: DepositClosingType,
        destinationAccNum: String?,
        destinationVirtualCardNum: String?,
        code: String?
    ): Completable {
        // A null super token stays null and is passed on as null; only a present token is wrapped
        // by NetworkConstants.
        val token = superToken?.let { NetworkConstants.superToken(it) }
        // Destination account and virtual card numbers are both optional and are forwarded as
        // given, without choosing between them here.
        val contract = CloseDepositRequest(
            contractId = contractId,
            destinationAccNum = destinationAccNum,
            destinationVirtualCardNum = destinationVirtualCardNum,
            closingType = closingType,
            code = code
        )
        return api.closeDeposit(contract, token).convertOperationResult()
    }

    override fun getDeposit(bankProductId: String): Single<BaseDeposit> =
        depositsStorage.getById(bankProductId)

    override fun getClosingInfo(bankProductId: String): Single<DepositTechnicalAccountsInfo> =
        api.getDepositTechnicalAccounts(bankProductId).convert()

    /**
     * Only the first element's sources are used; an empty response makes first() throw, which
     * fails the Single.
     */
    override fun getDestinations(): Single<List<Source>> =
        api.getDepositSources().convert().map { it.first().sources }

    /**
     * Follows the same first-element rule as getDestinations, but reads from the open-accumulation
     * sources endpoint.
     */
    override fun getSourcesMappings(): Single<List<Source>> =
        api.getOpenAccumulationSources().convert().map { it.first().sources }

    override fun getInterestRateList(isResident: Boolean): Single<List<InterestRates>> =
        api.getInterestRateList(isResident).convert()
}
