/*
 * Contract for storing a days count per bank product id, plus bulk clear.
 */
package com.zalsavel.feature.cardexpiry.data

interface DaysBeforeExpiryWhenRejectedStorage {

    fun clear()

    fun get(bankProductId: String): Int?

    fun remove(bankProductId: String)

    fun set(bankProductId: String, days: Int)
}
