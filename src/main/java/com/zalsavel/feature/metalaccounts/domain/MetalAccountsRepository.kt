/*
 * Repository contract with two live account-list streams, one for all accounts and one for normal
 * accounts, plus a Completable fetch that can skip the cache.
 */
package com.zalsavel.feature.metalaccounts.domain

import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Completable
import io.reactivex.Observable

internal interface MetalAccountsRepository {
    fun allMetalAccountsLive(): Observable<List<MetalAccount>>
    fun normalMetalAccountsLive(): Observable<List<MetalAccount>>
    fun fetchMetalAccounts(skipCache: Boolean = false): Completable
}
