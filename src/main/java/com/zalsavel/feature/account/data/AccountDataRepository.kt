/*
 * Serves account data from three sources: the live account stream comes from the injected account
 * storage, open-accumulation sources come from the legacy API, and paged transactions come from
 * the account API. Each network response passes through convert() before it is mapped into domain
 * values.
 */
package com.zalsavel.feature.account.data

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.account.R
import com.zalsavel.feature.account.data.network.AccountApi
import com.zalsavel.feature.account.domain.AccountRepository
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

internal class AccountDataRepository @Inject constructor(
    private val accountApi: AccountApi,
    private val api: Api,
    private val accountStorage: AccountsListStorage,
    private val resourceReader: ResourceReader
) : AccountRepository {

    override fun getAccountLive(bankProductId: String): Observable<Account> {
        return accountStorage.getLive(bankProductId)
    }

    /**
     * Only the first element's sources are used; an empty converted list makes first() throw
     * inside map, so the Single fails with NoSuchElementException.
     */
    override fun getSourcesMappings(): Single<List<Source>> {
        return api.getOpenAccumulationSources()
            .convert()
            .map { it.first().sources }
    }

    override fun getTransactions(
        contractNumber: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>> {
        // Dates are sent as yyyy-MM-dd strings, and a null bound stays null in the query. The
        // converted result is a function that receives the contract number and the localized
        // "other" category label and builds the operations list.
        return accountApi.getTransactions(
            accountNumber = contractNumber,
            from = from?.let(dateFormatter::print),
            to = to?.let(dateFormatter::print),
            transactionsCount = count,
            page = page,
            moneyIncome = moneyIncome
        )
            .convert()
            .map { it.invoke(contractNumber, resourceReader.getString(R.string.transactions_category_other)) }
    }
}
