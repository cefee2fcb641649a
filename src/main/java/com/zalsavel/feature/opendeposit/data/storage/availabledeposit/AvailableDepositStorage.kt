/*
 * Contract for session storage of available deposits and one selected deposit, both looked up by
 * productCode; the in-memory implementation returns lists with the highest interestRate first.
 */
package com.zalsavel.feature.opendeposit.data.storage.availabledeposit

import com.gojuno.koptional.Optional
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import io.reactivex.Observable

interface AvailableDepositStorage {
    fun get(productCode: String): AvailableDeposit?
    fun getAll(): List<AvailableDeposit>
    fun getAllLive(): Observable<List<AvailableDeposit>>
    fun getSelected(): AvailableDeposit?
    fun getSelectedLive(): Observable<Optional<AvailableDeposit>>
    fun isEmpty(): Boolean
    fun replaceAll(availableDeposits: List<AvailableDeposit>)
    fun setSelected(productCode: String)
    fun clearSelected()
}
