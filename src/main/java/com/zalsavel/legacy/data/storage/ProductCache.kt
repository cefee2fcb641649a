/*
 * Declares a typed product cache whose reads stay empty when nothing is cached, with getAllOrElse
 * falling back to a caller-supplied loader, and expiry judged from a caching timestamp so
 * clearIfExpired can drop stale entries.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.Minutes
import kotlin.math.abs

interface ProductCache<BP : BankProduct> : Clearable {

    fun getAll(): Maybe<List<BP>>
    val isExpired: Boolean

    fun getAllOrElse(block: () -> Single<List<BP>>): Single<List<BP>>
    fun get(productId: String): Maybe<BP>
    fun putAll(products: List<BP>)
    fun put(product: BP)
    fun update(updatedProduct: BP)

    fun clearIfExpired() {
        if (isExpired) clear()
    }

    companion object {

        // A cache with no caching date is never considered expired
        fun isCacheExpired(cachingDate: DateTime?): Boolean {
            val dateForCheck = cachingDate ?: return false
            // minutesBetween counts whole minutes, so 2 minutes 59 seconds gives 2 and the cache
            // stays fresh, while abs makes a timestamp in the future expire the same way.
            val minutesPassed = abs(Minutes.minutesBetween(dateForCheck, DateTime.now()).minutes)

            return minutesPassed >= 3
        }
    }
}
