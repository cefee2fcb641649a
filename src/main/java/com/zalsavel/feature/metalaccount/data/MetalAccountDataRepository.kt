/*
 * Serves metal account data from two sources: live account updates come from local storage by
 * product id, and pages of transactions come from the network API. Optional date bounds are
 * printed with the package's shared formatter before the request. The converted response is then
 * turned into operations using the contract number and a localized fallback category name.
 */
package com.zalsavel.feature.metalaccount.data

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.data.network.MetalAccountApi
import com.zalsavel.feature.metalaccount.domain.MetalAccountRepository
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class MetalAccountDataRepository @Inject constructor(
    private val api: MetalAccountApi,
    private val metalAccountsStorage: MetalAccountsStorage,
    private val resourceReader: ResourceReader
) : MetalAccountRepository {

    /**
     * Delegates straight to storage, so the stream emits whatever storage publishes for this
     * product id.
     */
    override fun getMetalAccountLive(bankProductId: String): Observable<MetalAccount> =
        metalAccountsStorage.getLive(bankProductId)

    override fun getTransactions(
        contractNumber: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>> =
        api.getDepositTransactions(
            contractNumber,
            from?.let(dateFormatter::print),
            to?.let(dateFormatter::print),
            count,
            page,
            moneyIncome
        ).convert().map { mapper ->
            // The converted response builds the operations from the contract number and a fallback category name
            mapper(contractNumber, resourceReader.getString(R.string.transactions_category_other))
        }
}
