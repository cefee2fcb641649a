/*
 * Contract for fetching the deposit products offered for given parameters and for reading or
 * changing which one is selected. Getters come as a Single, a live Observable and a synchronous
 * form. The live selection stream uses Optional to signal that nothing is selected.
 */
package com.zalsavel.feature.opendeposit.data.repository.availabledeposit

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import io.reactivex.Observable
import io.reactivex.Single

interface AvailableDepositRepository {
    fun fetchAvailableDeposits(depositParameters: DepositParameters): Single<List<AvailableDeposit>>

    fun getSelectedAvailableDeposit(): Single<AvailableDeposit>
    fun getSelectedAvailableDepositLive(): Observable<Optional<AvailableDeposit>>
    fun getSelectedAvailableDepositOptional(): Optional<AvailableDeposit>

    fun getAvailableDeposits(): List<AvailableDeposit>
    fun getAvailableDepositsLive(): Observable<List<AvailableDeposit>>

    fun clearSelectedAvailableDeposit()
    fun setSelectedAvailableDeposit(productCode: String)
}
