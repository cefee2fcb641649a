/*
 * Contract for the source products available when opening a deposit and for the product the user
 * picked.
 */
package com.zalsavel.feature.opendeposit.data.storage.sourceproduct

import com.gojuno.koptional.Optional
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable

interface SourceProductStorage {
    fun clearSelectedSourceProduct()

    /**
     * Null when no product with that sourceId is stored.
     */
    fun get(sourceId: String): BankProduct?

    fun getAll(): List<BankProduct>

    /**
     * Emits the full list on each change to the stored products.
     */
    fun getAllLive(): Observable<List<BankProduct>>

    fun getSelectedSourceProduct(): BankProduct?

    fun getSelectedSourceProductLive(): Observable<Optional<BankProduct>>

    fun isEmpty(): Boolean

    /**
     * Replaces the whole stored set rather than merging into it.
     */
    fun replaceAll(products: List<BankProduct>)

    fun setSelectedSourceProduct(product: BankProduct)
}
