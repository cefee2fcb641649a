/*
 * Implements the close-account repository over a network API and two local storages. Sources come
 * from the API and are flattened into one list; closing builds a request body and sends the
 * optional token beside it; account and accumulation lookups stream live from storage by product
 * id.
 */
package com.zalsavel.feature.closeaccount.data

import com.zalsavel.feature.closeaccount.domain.CloseAccountRepository
import com.zalsavel.feature.closeaccount.network.CloseAccountApi
import com.zalsavel.feature.data.network.entity.account.OperationType
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class CloseAccountDataRepository @Inject constructor(
    private val api: CloseAccountApi,
    private val accountsListStorage: AccountsListStorage,
    private val accumulationStorage: AccumulationStorage
) : CloseAccountRepository {
    override fun getSourcesDestination(): Single<List<Source>> {
        return api.getAccountSources(OperationType.ACCOUNT_CLOSE)
            .convert()
            .flatMap { list ->
                val sources = mutableListOf<Source>()
                // Each group in the response carries its own sources, and they are concatenated in
                // group order, so groups of 2 and 3 give a list of 5, and an empty response gives
                // an empty list.
                list.forEach { sources.addAll(it.sources) }
                Single.just(sources.toList())
            }
    }

    /**
     * Both destination numbers are nullable and go into the body unchanged, while superToken is
     * passed as a separate argument rather than inside the body.
     */
    override fun closeAccount(contractId: String, destinationAccNum: String?, destinationVirtualCardNum: String?, superToken: String?): Completable {
        return api.closeAccount(
            CloseAccountRequest(contractId, destinationAccNum, destinationVirtualCardNum),
            superToken
        ).convertOperationResult()
    }

    override fun getAccount(bankProductId: String): Observable<Account> {
        return accountsListStorage.getLive(bankProductId)
    }

    override fun getAccumulation(bankProductId: String): Observable<Accumulation> {
        return accumulationStorage.getLive(bankProductId)
    }
}
