/*
 * Contract for storing accounts by bankProductId, readable as live streams of all accounts or of
 * one.
 */
package com.zalsavel.feature.data.storage.account

import com.zalsavel.legacy.model.app.bankproduct.account.Account

import io.reactivex.Observable

interface AccountsListStorage {
    val allLive: Observable<List<Account>>

    fun getLive(bankProductId: String): Observable<Account>

    val isEmpty: Boolean

    /**
     * Marked operator so callers can write storage[id] = account.
     */
    operator fun set(bankProductId: String, accumulation: Account)

    fun setAll(newAccounts: List<Account>)
}
