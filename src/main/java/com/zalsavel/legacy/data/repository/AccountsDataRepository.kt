/*
 * Serves current and metal accounts from two session product caches, falling back to the Api when
 * a cache has no answer. List loads hand a network loader to getAllOrElse, and that loader writes
 * its result back with putAll. Single-account fetches and rename push the returned object into the
 * matching cache through updateCache. Status filtering runs after caching, so the caches keep
 * accounts of every status.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.entity.network.bankproduct.account.rename.RenameAccountRequest
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.filterList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.util.rx.zipToOneList
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class AccountsDataRepository @Inject constructor(
    sessionStorage: InMemorySessionStorage,
    private val api: Api,
    private val scheduler: ThreadScheduler
) : AccountsRepository {

    /**
     * Read once at construction; every read and write in this class goes through these two
     * references.
     */
    private val accountsCache: ProductCache<Account> = sessionStorage.accountsCache
    private val metalAccountsCache: ProductCache<MetalAccount> = sessionStorage.metalAccountsCache

    /**
     * Single.zip waits for both lists and fails if either source fails. The combined list keeps
     * only NORMAL accounts, so one NORMAL current account plus one metal account in another status
     * gives a one-item list.
     */
    override fun getAllAccounts(): Single<List<BaseAccount>> {
        return Single.zip(getCachedAccounts(), getCachedMetalAccounts(), zipToOneList())
            .let { allAccounts -> allAccounts.filterList { it.status == BankProductStatus.NORMAL } }
    }

    private fun getCachedAccounts(): Single<List<Account>> =
        accountsCache.getAllOrElse(this::getAccountsFromNetwork)

    /**
     * Loader handed to getAllOrElse; doOnSuccess writes the converted list to the cache before
     * subscribers receive it.
     */
    internal fun getAccountsFromNetwork(): Single<List<Account>> =
        api.getCurrentAccounts().convert().doOnSuccess(this::saveAccountsToCache)

    private fun getCachedMetalAccounts(): Single<List<MetalAccount>> =
        metalAccountsCache.getAllOrElse(this::getMetalAccountsFromNetwork)

    internal fun getMetalAccountsFromNetwork(): Single<List<MetalAccount>> =
        api.getMetalAccounts().convert().doOnSuccess(this::saveMetalsToCache)

    private fun saveAccountsToCache(accounts: List<Account>) {
        accountsCache.putAll(accounts)
    }

    private fun saveMetalsToCache(metalAccounts: List<MetalAccount>) {
        metalAccountsCache.putAll(metalAccounts)
    }

    /**
     * The network Single is built on every call but only subscribed when the cache Maybe completes
     * empty, so a cache hit never reaches the Api.
     */
    override fun getCurrentAccount(accountNumber: String): Single<Account> =
        getCurrentAccountFromCache(accountNumber)
            .switchIfEmpty(getCurrentAccountFromNetwork(accountNumber))

    override fun getCurrentAccountFromCache(accountNumber: String): Maybe<Account> =
        accountsCache.get(accountNumber)

    override fun getCurrentAccountFromNetwork(accountNumber: String): Single<Account> =
        api.getAccountCurrent(accountNumber)
            .convert()
            .doOnSuccess(this::updateCache)
            .scheduleIoToUi(scheduler)

    override fun getMetalAccountFromCache(accountNumber: String): Maybe<MetalAccount> =
        metalAccountsCache.get(accountNumber)

    override fun getMetalAccountFromNetwork(accountNumber: String): Single<MetalAccount> =
        api.getMetalAccount(accountNumber)
            .convert()
            .doOnSuccess(this::updateCache)
            .scheduleIoToUi(scheduler)

    /**
     * The response converts to the new title. The passed account object itself is changed and
     * returned, so other holders of that instance see the new title, and then its cache is
     * updated.
     */
    override fun rename(account: BaseAccount, newName: String): Single<BaseAccount> {
        return api.renameAccount(
            RenameAccountRequest(account.bankProductId, newName)
        ).convert()
            .map { account.setAccountTitle(it) }
            .doOnSuccess(this::updateCache)
            .scheduleIoToUi(scheduler)
    }

    /**
     * Changes the receiver in place and returns it so it can be used inside map.
     */
    private fun BaseAccount.setAccountTitle(newTitle: String): BaseAccount {
        title = newTitle
        return this
    }

    /**
     * Routes by runtime type; a BaseAccount that is neither Account nor MetalAccount leaves both
     * caches unchanged.
     */
    private fun updateCache(baseAccount: BaseAccount) {
        when (baseAccount) {
            is Account -> accountsCache.update(baseAccount)
            is MetalAccount -> metalAccountsCache.update(baseAccount)
        }
    }
}
