/*
 * Supplies deposits and deposit transactions to the multi-deposit domain layer. A deposit comes
 * from DepositsStorage when it is stored and the cache is not bypassed. Otherwise the Api result
 * is converted and written back to storage, so later calls without skipCache reuse it.
 * Transactions always go to MultiDepositApi with date bounds formatted by the shared
 * dateFormatter. The converted result is then called with the contract number and the localized
 * "other" category string.
 */
package com.zalsavel.feature.multideposit.data

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.multideposit.R
import com.zalsavel.feature.multideposit.data.network.MultiDepositApi
import com.zalsavel.feature.multideposit.domain.MultiDepositRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class MultiDepositDataRepository @Inject constructor(
    private val depositsStorage: DepositsStorage,
    private val api: Api,
    private val multiDepositApi: MultiDepositApi,
    private val resourceReader: ResourceReader
) : MultiDepositRepository {

    override fun getDeposit(bankProductId: String, skipCache: Boolean): Single<BaseDeposit> =
        when {
            // A cache hit needs both skipCache false and a stored entry. When skipCache is true,
            // the deposit is always refetched and the stored copy is overwritten.
            !skipCache && depositsStorage.has(bankProductId) -> depositsStorage.getById(bankProductId)
            else -> api.getDeposit(bankProductId).convert().doOnSuccess { cacheDeposit(bankProductId, it) }
        }

    /**
     * A null from or to is passed through as a null filter. Count is passed before page, matching
     * the API's parameter order.
     */
    override fun getTransactions(
        contractNum: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>> = multiDepositApi.getDepositTransactions(
        contractNum,
        from?.let(dateFormatter::print),
        to?.let(dateFormatter::print),
        count,
        page,
        moneyIncome
    )
        .convert()
        .map { it(contractNum, resourceReader.getString(R.string.transactions_category_other)) }

    private fun cacheDeposit(bankProductId: String, deposit: BaseDeposit) {
        depositsStorage.set(bankProductId, deposit)
    }
}
