/*
 * Contract for reading current and metal accounts from a cache or the network, renaming an
 * account, and listing all accounts.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount

import io.reactivex.Maybe
import io.reactivex.Single

interface AccountsRepository {
    fun getCurrentAccount(accountNumber: String): Single<Account>
    /**
     * Returns Maybe, so a cache miss can complete empty instead of emitting an account.
     */
    fun getCurrentAccountFromCache(accountNumber: String): Maybe<Account>
    fun getCurrentAccountFromNetwork(accountNumber: String): Single<Account>
    fun getMetalAccountFromCache(accountNumber: String): Maybe<MetalAccount>
    fun getMetalAccountFromNetwork(accountNumber: String): Single<MetalAccount>
    /**
     * Emits an account as a Single once the rename completes.
     */
    fun rename(account: BaseAccount, newName: String): Single<BaseAccount>
    fun getAllAccounts(): Single<List<BaseAccount>>
}
