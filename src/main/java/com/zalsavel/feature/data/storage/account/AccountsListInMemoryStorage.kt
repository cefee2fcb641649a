/*
 * Keeps accounts in a reactive cache taken from SessionMemory, keyed by bankProductId, and exposes
 * live streams of the whole list and of one account.
 */
package com.zalsavel.feature.data.storage.account

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.account.Account

import io.reactivex.Observable

import javax.inject.Inject

class AccountsListInMemoryStorage
@Inject constructor(sessionMemory: SessionMemory) : AccountsListStorage {
    private val accountsReactiveCache by sessionMemory.reactiveCache<Account>()
    override val allLive: Observable<List<Account>> get() = accountsReactiveCache.allLive

    override fun getLive(bankProductId: String): Observable<Account> =
        accountsReactiveCache.getLive(bankProductId)

    // Checks the current snapshot, not a stream.
    override val isEmpty: Boolean get() = accountsReactiveCache.all.isEmpty()

    override fun set(bankProductId: String, accumulation: Account) {
        accountsReactiveCache.set(bankProductId, accumulation)
    }

    override fun setAll(newAccounts: List<Account>) {
        // associateBy keeps the last account for a repeated id: two entries with id A leave only
        // the second.
        accountsReactiveCache.replaceAll(newAccounts.associateBy(Account::bankProductId))
    }
}
