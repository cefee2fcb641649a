/*
 * Contract for storing accrual bank products keyed by sourceId, with snapshot and live reads, plus
 * one selected product that can be set, cleared and observed.
 */
package com.zalsavel.feature.opendeposit.data.storage.accrualproduct

import com.gojuno.koptional.Optional
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable

interface AccrualProductStorage {
    fun clearAccrualProduct()
    /**
     * Returns null when no product matches sourceId.
     */
    fun get(sourceId: String): BankProduct?

    fun getAll(): List<BankProduct>

    fun getAllLive(): Observable<List<BankProduct>>

    fun getSelectedAccrualProduct(): BankProduct?

    fun getSelectedAccrualProductLive(): Observable<Optional<BankProduct>>

    fun isEmpty(): Boolean

    fun putAll(products: List<BankProduct>)

    fun replaceAll(products: List<BankProduct>)

    fun setSelectedAccrualProduct(product: BankProduct)
}
