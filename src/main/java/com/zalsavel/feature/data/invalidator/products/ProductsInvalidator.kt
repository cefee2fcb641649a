/*
 * Contract for clearing cached bank product data, by product ids or all at once.
 */
package com.zalsavel.feature.data.invalidator.products

import io.reactivex.Completable

interface ProductsInvalidator {
    fun invalidateByProductId(bankProductIds: List<String>): Completable
    fun invalidateAll(): Completable
}
