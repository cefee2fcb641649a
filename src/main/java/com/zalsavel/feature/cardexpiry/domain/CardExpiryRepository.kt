/*
 * Keeps, for each bank product id, the days-before-expiry value that was recorded when a reissue
 * was rejected.
 */
package com.zalsavel.feature.cardexpiry.domain

interface CardExpiryRepository {
    fun setDaysBeforeExpiryWhenRejected(bankProductId: String, daysBeforeExpiry: Int)
    fun getDaysBeforeExpiryWhenRejected(bankProductId: String): Int?
    fun clearDaysBeforeExpiryWhenRejected(bankProductId: String)
}
