/*
 * Contract for loading deposit source and accrual products by currency, and for reading,
 * observing, setting and clearing the selected product of each kind. Live selections are
 * Observables of Optional.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositproduct

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.Single

interface DepositProductRepository {

    /**
     * skipCache forces a network reload. In the implementation shown, a null currency returns the
     * list unfiltered.
     */
    fun getSourceProducts(currency: Money.Currency?, skipCache: Boolean): Single<List<BankProduct>>

    fun getAccrualProducts(currency: Money.Currency, skipCache: Boolean): Single<List<BankProduct>>

    fun getSelectedAccrualProduct(): BankProduct?

    fun getSelectedAccrualProductLive(): Observable<Optional<BankProduct>>

    fun getSelectedSourceProduct(): Single<BankProduct>

    fun getSelectedSourceProductLive(): Observable<Optional<BankProduct>>

    fun setSelectedAccrualProduct(sourceId: String)

    fun setSelectedSourceProduct(sourceId: String)

    fun clearSelectedSourceProduct()

    fun clearSelectedAccrualProduct()
}
