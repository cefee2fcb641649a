/*
 * Describes the storage the repository reads from and writes to: live streams of all or one metal
 * account, an emptiness check and writes.
 */
package com.zalsavel.feature.metalaccounts.data

import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount

import io.reactivex.Observable

interface MetalAccountsStorage {

    fun getAllLive(): Observable<List<MetalAccount>>

    fun getLive(bankProductId: String): Observable<MetalAccount>

    fun isEmpty(): Boolean

    fun set(bankProductId: String, accumulation: MetalAccount)

    fun setAll(newAccounts: List<MetalAccount>)

}
