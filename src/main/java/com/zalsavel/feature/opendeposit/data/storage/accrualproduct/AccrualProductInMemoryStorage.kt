/*
 * Holds accrual bank products for the session: a keyed cache of all products and a separately
 * observable selected product, both obtained through delegates on the injected SessionMemory.
 * Lists are stored keyed by sourceId, and the selection is kept as an Optional so that clearing
 * can emit a value instead of null.
 */
package com.zalsavel.feature.opendeposit.data.storage.accrualproduct

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class AccrualProductInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : AccrualProductStorage {

    private val accrualProductsCache: ReactiveCache<BankProduct> by reactiveCache(sessionMemory)

    private val selectedAccrualProductCache: BehaviorSubject<Optional<BankProduct>> by behaviorSubject(
        sessionMemory
    )

    /**
     * Emits None rather than completing, so live observers keep their subscription and see the
     * cleared state.
     */
    override fun clearAccrualProduct() { selectedAccrualProductCache.onNext(None) }

    override fun get(sourceId: String) = accrualProductsCache[sourceId]

    override fun getAll() = accrualProductsCache.getAll()

    // Checks the storage itself, not the emitted list
    override fun getAllLive(): Observable<List<BankProduct>> = accrualProductsCache.getAllLive()
        .filter { !isEmpty() }

    /**
     * Null both before anything has been emitted and after clearing.
     */
    override fun getSelectedAccrualProduct() = selectedAccrualProductCache.value?.toNullable()

    override fun getSelectedAccrualProductLive() = selectedAccrualProductCache

    override fun isEmpty() = accrualProductsCache.isEmpty()

    override fun putAll(products: List<BankProduct>) {
        // associateBy keeps the last product for a repeated sourceId, so duplicates collapse into
        // one entry.
        accrualProductsCache.putAll(products.associateBy { it.sourceId })
    }

    override fun replaceAll(products: List<BankProduct>) {
        accrualProductsCache.replaceAll(products.associateBy { it.sourceId })
    }

    override fun setSelectedAccrualProduct(product: BankProduct) {
        selectedAccrualProductCache.onNext(product.toOptional())
    }
}
