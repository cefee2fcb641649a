/*
 * Serves metal accounts from storage as live streams and refreshes that storage from the API on
 * demand. Readers subscribe to the storage stream, so fetched data reaches them through storage,
 * while fetchMetalAccounts only signals completion or error.
 */
package com.zalsavel.feature.metalaccounts.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.metalaccounts.domain.MetalAccountsRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.library.extensions.filterList

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class MetalAccountsDataRepository @Inject constructor(
    private val api: Api,
    private val storage: MetalAccountsStorage
) : MetalAccountsRepository {

override fun allMetalAccountsLive(): Observable<List<MetalAccount>> =
        storage.getAllLive()

    /**
     * Derived from the full stream, so each storage update is filtered again and accounts with any
     * status other than NORMAL are dropped.
     */
    override fun normalMetalAccountsLive(): Observable<List<MetalAccount>> =
        allMetalAccountsLive()
            .filterList { it.status == BankProductStatus.NORMAL }

    override fun fetchMetalAccounts(skipCache: Boolean): Completable {
        // The condition is evaluated when the Completable is created, not on subscription
        val shouldFetch = skipCache || storage.isEmpty()
        // Deferred so the API request is made only on subscription, once per subscriber, and a
        // successful result replaces the whole stored list.
        return Completable.defer {
            if (shouldFetch) {
                api.getMetalAccounts().convert()
                    .flatMapCompletableAction { accounts ->
                        storage.setAll(accounts)
                    }
            } else {
                Completable.complete()
            }
        }
    }

}
