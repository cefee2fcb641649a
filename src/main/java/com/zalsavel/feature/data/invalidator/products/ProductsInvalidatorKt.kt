/*
 * Adds a Single extension that passes the non-null ids to invalidateByProductId through
 * flatMapCompletableWithResult and returns a Single of the same type; null ids are dropped, so
 * all-null input gives an empty id list.
 */
@file:JvmName("ProductsInvalidatorKt")

package com.zalsavel.feature.data.invalidator.products

import com.zalsavel.library.extensions.flatMapCompletableWithResult
import io.reactivex.Single

fun <T : Any> Single<T>.invalidateProductsOnResult(
    productsInvalidator: ProductsInvalidator,
    vararg bankProductIds: String?
): Single<T> = this.flatMapCompletableWithResult { productsInvalidator.invalidateByProductId(bankProductIds.asList().filterNotNull()) }
