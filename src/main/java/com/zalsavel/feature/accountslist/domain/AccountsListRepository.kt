/*
 * Exposes live streams of account lists, normal and all, and a Completable fetch whose skipCache
 * flag defaults to false.
 */
package com.zalsavel.feature.accountslist.domain

import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Completable
import io.reactivex.Observable

interface AccountsListRepository {
    fun normalAccountsLive(): Observable<List<Account>>
    fun allAccountsLive(): Observable<List<Account>>
    fun fetchAccounts(skipCache: Boolean = false): Completable
}
