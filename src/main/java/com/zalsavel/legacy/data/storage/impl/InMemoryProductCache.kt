/*
 * Holds one list of bank products in memory, filled all at once by putAll, which also stamps the
 * time that isExpired checks. Every method is synchronized on the instance, so reads and writes of
 * the list and the timestamp never interleave.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.DateTime

internal class InMemoryProductCache<BP : BankProduct> : ProductCache<BP> {

    /**
     * Null means never loaded or cleared; get and getAll then return empty, and put does nothing.
     */
    private var products: MutableList<BP>? = null
    private var cachedAt: DateTime? = null

    @Synchronized
    override fun clear() {
        products = null
        cachedAt = null
    }

    @Synchronized
    override fun get(productId: String): Maybe<BP> {
        return findById(productId)?.run { Maybe.just(this) } ?: Maybe.empty()
    }

    private fun findById(productId: String) = products?.find { it.bankProductId == productId }

    @Synchronized
    override fun getAll(): Maybe<List<BP>> {
        // toList hands out a copy, so callers cannot change the cached list.
        return products?.run { Maybe.just<List<BP>>(toList()) } ?: Maybe.empty()
    }

    @Synchronized
    override fun getAllOrElse(block: () -> Single<List<BP>>): Single<List<BP>> {
        return products?.run { Single.just<List<BP>>(toList()) } ?: block()
    }

    override val isExpired: Boolean
        @Synchronized get() = ProductCache.isCacheExpired(cachedAt)
    @Synchronized
    override fun put(product: BP) {
        products?.add(product)
    }

    @Synchronized
    override fun putAll(products: List<BP>) {
        this.products = products.toMutableList()
        cachedAt = DateTime.now()
    }

    @Synchronized
    override fun update(updatedProduct: BP) {
        // An id missing from the list gives -1, which takeIf turns into null so the product is
        // appended instead; with no list loaded, both paths do nothing.
        products?.indexOfFirst { it.bankProductId == updatedProduct.bankProductId }
            ?.takeIf { it > -1 }
            ?.let {
                products?.set(it, updatedProduct)
            }
            ?: put(updatedProduct)
    }
}
