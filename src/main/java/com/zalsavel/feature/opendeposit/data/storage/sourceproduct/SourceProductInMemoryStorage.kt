/*
 * Keeps two pieces of session state: the list of candidate source products, keyed by sourceId in a
 * ReactiveCache, and the selected product in a BehaviorSubject of Optional. replaceAll fills the
 * cache, and get, getAll and getAllLive read from it. Selection is independent of the cache, so a
 * selected product need not be in the current list.
 */
package com.zalsavel.feature.opendeposit.data.storage.sourceproduct

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

internal class SourceProductInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory,
) : SourceProductStorage {
    private val sourceProductsCache: ReactiveCache<BankProduct> by sessionMemory.reactiveCache()

    private val selectedSourceProductCache: BehaviorSubject<Optional<BankProduct>> by sessionMemory.behaviorSubject()

    override fun clearSelectedSourceProduct() {
        selectedSourceProductCache.onNext(None)
    }

    /**
     * Looks up by the same sourceId key that replaceAll builds.
     */
    override fun get(sourceId: String): BankProduct? {
        return sourceProductsCache[sourceId]
    }

    override fun getAll(): List<BankProduct> {
        return sourceProductsCache.getAll()
    }

    /**
     * The filter queries the cache itself rather than the emitted list.
     */
    override fun getAllLive(): Observable<List<BankProduct>> {
        // Emits only while the storage holds products
        return sourceProductsCache.getAllLive().filter { !isEmpty() }
    }

    /**
     * Null when the latest item is None or the subject has not emitted yet.
     */
    override fun getSelectedSourceProduct(): BankProduct? {
        return selectedSourceProductCache.value?.toNullable()
    }

    override fun getSelectedSourceProductLive(): Observable<Optional<BankProduct>> {
        return selectedSourceProductCache
    }

    override fun isEmpty(): Boolean {
        return sourceProductsCache.isEmpty()
    }

    override fun replaceAll(products: List<BankProduct>) {
        // associateBy keeps the last product for a repeated sourceId, so two products with
        // sourceId "a" leave one entry, the later of the two.
        sourceProductsCache.replaceAll(products.associateBy { it.sourceId })
    }

    override fun setSelectedSourceProduct(product: BankProduct) {
        selectedSourceProductCache.onNext(product.toOptional())
    }
}
