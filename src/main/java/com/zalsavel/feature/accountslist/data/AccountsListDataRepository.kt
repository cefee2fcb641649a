/*
 * Serves account lists from AccountsListStorage and refreshes that storage from the network. The
 * live streams read only the storage. fetchAccounts loads the current accounts from the api,
 * converts them, and writes the result to both the storage and the session's accountsCache.
 */
package com.zalsavel.feature.accountslist.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.accountslist.domain.AccountsListRepository
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.library.extensions.filterList

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class AccountsListDataRepository @Inject constructor(
    private val api: Api,
    private val storage: AccountsListStorage,
    private val sessionStorage: InMemorySessionStorage
) : AccountsListRepository {

    override fun allAccountsLive(): Observable<List<Account>> {
        return storage.allLive
    }

    override fun normalAccountsLive(): Observable<List<Account>> {
        // Applies the NORMAL-status filter to each list the storage emits, so an emission with no
        // normal accounts arrives as an empty list rather than being skipped.
        return allAccountsLive()
            .filterList { it.status == BankProductStatus.NORMAL }
    }

    override fun fetchAccounts(skipCache: Boolean): Completable {
        // The condition is evaluated when the call is made, not on subscription
        val condition = skipCache || storage.isEmpty
        // Defer postpones the api request until subscription. For example, skipCache false with a
        // non-empty storage gives condition false, and the result completes without any request.
        return Completable.defer {
            if (condition) {
                api.getCurrentAccounts()
                    .convert()
                    .flatMapCompletableAction {
                        // Storage is written first, so its live subscribers see the new list
                        // before the session cache is filled.
                        storage.setAll(it)
                        sessionStorage.accountsCache.putAll(it)
                    }
            } else {
                Completable.complete()
            }
        }
    }
}
