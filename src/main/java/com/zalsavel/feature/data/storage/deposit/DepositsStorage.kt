/*
 * Declares the contract for deposit storage keyed by bank product id, with one-shot and live
 * reads, a presence check and clearing inherited from Clearable.
 */
package com.zalsavel.feature.data.storage.deposit

import com.zalsavel.base.data.storage.Clearable
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import io.reactivex.Observable
import io.reactivex.Single

interface DepositsStorage : Clearable {

    fun set(bankProductId: String, deposit: BaseDeposit)

    /**
     * Meant to replace the stored set with the given deposits, keyed by their bank product ids.
     */
    fun replaceAll(deposits: List<BaseDeposit>)

    fun getById(bankProductId: String): Single<BaseDeposit>

    fun getLive(bankProductId: String): Observable<BaseDeposit>

    fun getAllLive(): Observable<List<BaseDeposit>>

    fun has(bankProductId: String): Boolean

    fun isEmpty(): Boolean

    fun getAllLive1(bankProductId: String): Observable<Deposit>
}
